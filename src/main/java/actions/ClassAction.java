/*
 * Action that opens one of the app's own activities, described by an ActionDetails payload. Titles
 * and subtitles are resolved lazily from string resources and cached in fields, and a customizer
 * title takes precedence. The activity class's canonical name serves as the shortcut id, both for
 * pinning and for the state kept in ClassKeys. Launches from a card can carry a shared-element
 * transition bundle. Visibility and protection read global state: AppHelper's allActionsEnabled
 * flag and ClassKeys' lock.
 */
package actions;

import app.core.util.AppHelper;

import app.card.BaseCardView;

import androidx.core.content.pm.ShortcutInfoCompat;

import app.home.AppPreferences;

import androidx.core.content.pm.ShortcutManagerCompat;


import androidx.core.util.Pair;

import androidx.core.app.ActivityOptionsCompat;

import timber.log.Timber;
import logging.LogTree;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.ClassKeys;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Collections;
import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.utils.PTUtils;

import java.util.ArrayList;
import java.util.Arrays;

import intrinsics.Intrinsics;

public class ClassAction extends Action {
    public String cachedSubtitle;

    public ClassAction(int i, ActionDetails actionDetails) {
        super(i, actionDetails);
        Intrinsics.checkNotNullParameter("details", actionDetails);
        // A null label leaves the title empty, so getDisplayTitle later fills it from titleResId.
        this.title = actionDetails.label == null ? "" : actionDetails.label;
        this.cachedSubtitle = null;
    }

    /**
     * Subclasses override this to keep their own type when copied; copy delegates here.
     */
    public ClassAction copyAction() {
        return new ClassAction(this.type, (ActionDetails) this.payload);
    }

    /**
     * Pins when z is true and unpins otherwise, updating the ClassKeys state first in both cases.
     * A class without a canonical name, such as an anonymous or local class, gives a null id, and
     * nothing happens.
     */
    public final void setPinned(FragmentActivity activity, boolean z) {
        String shortcutId = getShortcutId();
        if (shortcutId == null) {
            return;
        }
        allowFallback(z);
        if (z) {
            Intent intent = createIntent(activity, null);
            if (intent != null) {
                PTUtils utils = PTUtils.INSTANCE;
                int iconResId = ((ActionDetails) this.payload).iconResId;
                String title = this.title;
                utils.getClass();
                Intrinsics.checkNotNullParameter("title", title);
                // When the launcher cannot pin shortcuts, the request is only logged and no
                // shortcut is made.
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
                    Timber.Forest.getClass();
                    LogTree.log(new Object[0]);
                } else {
                    intent.addFlags(268435456);
                    intent.addFlags(67108864);
                    // A shortcut intent needs an action, so an intent without one gets VIEW.
                    if (intent.getAction() == null) {
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(activity, shortcutId);
                    shortcutBuilder.setIcon(IconCompat.createWithResource(activity, iconResId));
                    shortcutBuilder.setIntent(intent);
                    // Both labels use the title field as it stands, not the customizer's title.
                    shortcutBuilder.setLongLabel(title);
                    shortcutBuilder.setShortLabel(title);
                    ShortcutInfoCompat shortcutData = shortcutBuilder.build();
                    Intrinsics.checkNotNullExpressionValue("build(...)", shortcutData);
                    ShortcutManagerCompat.requestPinShortcut(activity, shortcutData, null);
                }
            }
        } else {
            PTUtils.INSTANCE.getClass();
            // Unpinning removes the dynamic shortcut under the same id, the class's canonical
            // name.
            ShortcutManagerCompat.removeDynamicShortcuts(activity, Collections.singletonList(shortcutId));
        }
    }

    @Override
    public final int computeActionId() {
        return ClassKeys.hashOf(((ActionDetails) this.payload).companion.getActivityClass());
    }

    @Override
    public final Bundle makeAnimationBundle(Context context, BaseCardView cardView) {
        Intrinsics.checkNotNullParameter("context", context);
        if (cardView == null) {
            return null;
        }
        try {
            View view = (View) cardView.getParent().getParent().getParent();
            if (!((ActionDetails) this.payload).companion.isRestricted() && view != null) {
                // The transition-name suffix is the action id followed by the category id. For
                // example, action 12 in category 3 gives "123"; with no category the suffix is
                // "12null".
                StringBuilder sb = new StringBuilder();
                sb.append(this.actionId);
                CategoryConfig category = getCategory();
                sb.append(category != null ? Integer.valueOf(category.getId()) : null);
                String string = sb.toString();
                ImageView mainImageView = cardView.getMainImageView();
                View badgeView = cardView.findViewById(R.id.lb_iconbadge_imageIcon);
                ArrayList arrayList = new ArrayList();
                arrayList.add(Pair.create(mainImageView, context.getString(R.string.BACKGROUND_IMAGE_TRANSITION_NAME) + string));
                arrayList.add(Pair.create(badgeView, context.getString(R.string.LB_BADGE_IMAGE_ICON_TRANSITION_NAME) + string));
                if (((Boolean) AppPreferences.showAppNames.get()).booleanValue()) {
                    arrayList.add(Pair.create(view.findViewById(R.id.component_displayed_app_name), context.getString(R.string.STAGE_TITLE_TRANSITION_NAME) + string));
                }
                if (((Boolean) AppPreferences.showTopHeaders.get()).booleanValue()) {
                    CategoryConfig category2 = getCategory();
                    // Headers join the transition only when there is no category or the category's
                    // order is not 0.
                    if (category2 == null || category2.getOrder() != 0) {
                        View headersView = view.findViewById(R.id.component_headers);
                        headersView.setTransitionName(context.getString(R.string.COMPONENT_HEADERS_NAME_TRANSITION_NAME) + string);
                        arrayList.add(Pair.create(headersView, context.getString(R.string.COMPONENT_HEADERS_NAME_TRANSITION_NAME) + string));
                    }
                }
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Pair[] transitionPairArr = (Pair[]) arrayList.toArray(new Pair[0]);
                    return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (Pair[]) Arrays.copyOf(transitionPairArr, transitionPairArr.length)).toBundle();
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }

    @Override
    public Action copy() {
        return copyAction();
    }

    @Override
    public final boolean allowFallback(boolean z) {
        // Stores z under this action's shortcut id in ClassKeys and returns whatever ClassKeys
        // reports.
        return ClassKeys.update(getShortcutId(), z);
    }

    @Override
    public final boolean needsUpdate() {
        return true;
    }

    @Override
    public final String getShortcutId() {
        return ((ActionDetails) this.payload).companion.getActivityClass().getCanonicalName();
    }

    @Override
    public final String getSubtitle() {
        // The subtitle is resolved on first use and cached. A null or empty cache is retried on
        // each call, and a resource id of 0 or less leaves the subtitle null.
        String str = this.cachedSubtitle;
        if (str == null || str.length() == 0) {
            ActionDetails actionDetails = (ActionDetails) this.payload;
            if (actionDetails.subtitleResId > 0) {
                this.cachedSubtitle = AppHelper.getInstance().resolveString(actionDetails.subtitleResId);
            }
        }
        return this.cachedSubtitle;
    }

    @Override
    public final Object getImage() {
        Uri iconUri = getIconUri();
        if (iconUri == null) {
            iconUri = ((ActionDetails) this.payload).iconUri;
        }
        return iconUri;
    }

    @Override
    public final Intent createIntent(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter("context", context);
        Intent intent = new Intent(context, ((ActionDetails) this.payload).companion.getActivityClass());
        CategoryConfig category = getCategory();
        // -1 marks an action that sits outside any category.
        intent.putExtra("catId", category != null ? category.getId() : -1);
        intent.putExtra("actionId", this.actionId);
        return Action.prepareIntent(intent, context, bundle);
    }

    @Override
    public final String getDisplayTitle() {
        // Order: a non-empty customizer title first, then the title field. An empty title field is
        // filled once from titleResId, formatted with titleArg when that is non-empty. If
        // titleResId is 0 or less, the empty title is returned.
        String customTitle;
        if (hasDetails()) {
            ActionCustomizer actionCustomizer = this.details;
            Intrinsics.checkNotNull(actionCustomizer);
            customTitle = actionCustomizer.getCustomTitle();
        } else {
            customTitle = null;
        }
        if (customTitle != null && customTitle.length() != 0) {
            return customTitle;
        }
        if (this.title.length() == 0) {
            ActionDetails actionDetails = (ActionDetails) this.payload;
            if (actionDetails.titleResId > 0) {
                Context context = AppHelper.getInstance();
                String titleArg = actionDetails.titleArg;
                String string = TextUtils.isEmpty(titleArg) ? context.getString(actionDetails.titleResId) : context.getString(actionDetails.titleResId, titleArg);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                this.title = string;
            }
        }
        return this.title;
    }

    @Override
    public final boolean isVisible() {
        // Companions marked always visible show regardless; all others show only while
        // allActionsEnabled is on.
        if (!((ActionDetails) this.payload).companion.isAlwaysVisible()) {
            if (!AppHelper.getInstance().allActionsEnabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isSelected() {
        return true;
    }

    @Override
    public final boolean isProtected() {
        // A ClassKeys lock protects every class action, in addition to whatever the base class
        // decides.
        return ClassKeys.isLocked() || super.isProtected();
    }
}

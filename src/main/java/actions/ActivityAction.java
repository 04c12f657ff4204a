/*
 * Action for an installed activity, whose payload is its ActivityInfo. The title is the app label,
 * and the id and stable id come from the component. The priority is the launch count kept in the
 * customizer, which startAction updates. Icons are chosen in order: the customizer's icon, then a
 * mapped icon from the loaded icon pack, then the activity's banner or icon. Launch intents prefer
 * the TV launcher category over the standard launcher category.
 */
package actions;

import app.backup.LauncherHelper;

import app.card.BaseCardView;

import app.home.CategoryRepository;
import app.home.IconPackLoader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import timber.log.Timber;
import logging.LogTree;

import ids.ComponentIds;

import joining.Joiner;

import intrinsics.Intrinsics;

public final class ActivityAction extends Action {
    public ActivityAction(int i, ActivityInfo activityInfo) {
        super(i, activityInfo);
        Intrinsics.checkNotNullParameter("activityInfo", activityInfo);
        this.title = LauncherHelper.getAppLabel(activityInfo);
    }

    @Override
    public final int computeActionId() {
        return ComponentIds.computeId((ActivityInfo) this.payload);
    }

    @Override
    public final Action copy() {
        return new ActivityAction(this.type, (ActivityInfo) this.payload);
    }

    @Override
    public final boolean startAction(Context context, Bundle bundle, BaseCardView cardView) {
        Intrinsics.checkNotNullParameter("context", context);
        getDetails().updateLastLaunchDate();
        getDetails().incrementLaunchCount();
        CategoryRepository.saveCustomizers();
        return super.startAction(context, bundle, cardView);
    }

    @Override
    public final Uri getIconUri() {
        Uri resourceIdUri;
        Uri iconUri = super.getIconUri();
        // A custom icon from the base class wins. With no icon pack loaded, null is returned and
        // getImage falls back to the activity's own artwork.
        if (iconUri != null || !IconPackLoader.loaded) {
            return iconUri;
        }
        ActivityInfo activityInfo = (ActivityInfo) this.payload;
        Intrinsics.checkNotNullParameter("activityInfo", activityInfo);
        // Icon pack mappings are keyed by "package/activity"; for example, package p with activity
        // p.Main gives "p/p.Main".
        String componentName = Joiner.join(activityInfo.applicationInfo.packageName, "/", activityInfo.name);
        String drawable = (String) IconPackLoader.iconMappings.get(componentName);
        if (drawable != null) {
            Resources resources = IconPackLoader.iconPackResources;
            if (resources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconPackResources");
                throw null;
            }
            String str = IconPackLoader.iconPackPackageName;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadedIconPackPackageName");
                throw null;
            }
            // The drawable name is looked up in the icon pack's resources and package, not this
            // app's.
            int identifier = resources.getIdentifier(drawable, "drawable", str);
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            String str2 = IconPackLoader.iconPackPackageName;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadedIconPackPackageName");
                throw null;
            }
            resourceIdUri = LauncherHelper.getResourceIdUri(str2, identifier);
        } else {
            // A component with no mapping gets no pack icon, so getImage uses the banner or icon
            // instead.
            resourceIdUri = null;
        }
        return resourceIdUri;
    }

    @Override
    public final Object getImage() {
        Uri iconUri = getIconUri();
        if (iconUri == null) {
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            iconUri = LauncherHelper.getBannerOrIconUri((ActivityInfo) this.payload);
        }
        return iconUri;
    }

    @Override
    public final Intent createIntent(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter("context", context);
        Intent intent;
        try {
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            ActivityInfo activityInfo = (ActivityInfo) this.payload;
            Intrinsics.checkNotNullParameter("ai", activityInfo);
            intent = LauncherHelper.getCategoryLaunchIntent(activityInfo, "android.intent.category.LEANBACK_LAUNCHER");
            if (intent == null) {
                // No TV launcher entry, so the standard launcher category is tried next.
                intent = LauncherHelper.getCategoryLaunchIntent(activityInfo, "android.intent.category.LAUNCHER");
            }
        } catch (Exception unused) {
            // A failure while resolving is logged, and the resulting null intent is still handed
            // to prepareIntent.
            Timber.Forest.getClass();
            LogTree.log(new Object[0]);
            intent = null;
        }
        return Action.prepareIntent(intent, context, bundle);
    }

    @Override
    public final long getStableId() {
        return computeActionId();
    }

    @Override
    public final int getPriority() {
        // More frequently launched apps get higher priority values.
        return getDetails().getLaunchCount();
    }

    @Override
    public final String getSource() {
        String str = ((ActivityInfo) this.payload).applicationInfo.packageName;
        Intrinsics.checkNotNullExpressionValue("packageName", str);
        return str;
    }
}

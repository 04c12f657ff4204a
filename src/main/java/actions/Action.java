package actions;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.card.BaseCardView;
import app.core.util.MediaUtilsAdapter;
import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.home.InputSourceType;
import app.home.ToastHelper;
import app.settings.guidedsteps.AspectRatio;
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

/**
 * Base for launchable entries. computeId() runs from this constructor, before any subclass field
 * initializers, so an implementation can rely only on type and payload.
 */
public abstract class Action {
    public String subtitle;
    public int categoryId;
    public ActionCustomizer details;
    public boolean forceCustomIcon;
    public boolean customizationLoaded;
    public final int type;
    public final Object payload;
    public final int actionId;
    public String title;
    public AspectRatio aspectRatio;

    static {
        new MediaUtilsAdapter(27);
    }

    public Action(int type, Object payload) {
        this.type = type;
        this.payload = payload;
        actionId = computeActionId();
        title = "";
        aspectRatio = AspectRatio.ASPECT_RATIO_UNKNOWN;
    }

    public static Intent prepareIntent(Intent intent, Context context, Bundle extras) {
        if (intent != null) {
            // Starting from a non-activity context requires a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (extras != null) {
                intent.putExtras(extras);
            }
        }
        return intent;
    }

    /**
     * When bit 2 of mask is set, extras are dropped. No view is passed, so there is no reveal
     * animation.
     */
    public static boolean launchDefault(Action action, Context context, Bundle extras, int mask) {
        return action.startAction(context, (mask & 2) != 0 ? null : extras, null);
    }

    public boolean isPinned() {
        return false;
    }

    public abstract int computeActionId();

    /**
     * The reveal grows from the view's whole bounds. Without a view, the launch uses no options.
     */
    public Bundle makeAnimationBundle(Context context, BaseCardView view) {
        if (view != null) {
            return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        return null;
    }

    public abstract Action copy();

    public boolean allowFallback(boolean retry) {
        return false;
    }

    /**
     * Returns false when no intent is produced, when recovery is declined, or on any other error.
     * An exception thrown by the retry inside the catch block is not handled here and reaches the
     * caller.
     */
    public boolean startAction(Context context, Bundle extras, BaseCardView view) {
        Bundle options = makeAnimationBundle(context, view);
        boolean launched = true;
        try {
            Intent intent = createIntent(context, extras);
            // A locked action launches through the parental control wrapper, and its animation
            // options are dropped.
            if (intent != null && isProtected()) {
                intent = ParentalControlCheckActivity.createCheckIntent(intent, getPackageName(), context);
            }
            if (intent != null) {
                context.startActivity(intent, isProtected() ? null : options);
            } else {
                launched = false;
            }
        } catch (ActivityNotFoundException e) {
            // The subclass decides whether a retry is worth it. If it declines, the launch simply
            // reports failure.
            if (!allowFallback(true)) {
                return false;
            }
            // Try once more after the subclass had a chance to recover
            Intent intent = createIntent(context, extras);
            if (intent != null && isProtected()) {
                intent = ParentalControlCheckActivity.createCheckIntent(intent, getPackageName(), context);
            }
            if (intent != null) {
                context.startActivity(intent, isProtected() ? null : options);
            } else {
                launched = false;
            }
        } catch (Exception e) {
            // Any other failure is shown to the user rather than thrown.
            String message = context.getString(2132083466);
            ToastHelper.show(ToastHelper.INSTANCE, message);
            return false;
        }
        return launched;
    }

    public AspectRatio getAspectRatio() {
        return MediaUtilsAdapter.aspectRatioFor(type);
    }

    public boolean canBeEdited() {
        return !(this instanceof FixedAction);
    }

    public boolean usesCustomIcon() {
        // A custom icon is used when one is set, when it is forced, or when there is no regular
        // icon at all.
        return getIconUri() != null || forceCustomIcon || getImage() == null;
    }

    public final CategoryConfig getCategory() {
        return CategoryRepository.getCategory(categoryId);
    }

    public String getPackageName() {
        return null;
    }

    public Uri getIconUri() {
        Uri uri;
        if (hasDetails()) {
            uri = details.getCustomIconUri();
        } else {
            uri = null;
        }
        return uri;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns 0 for actions that show their regular icon.
     */
    public final int getIconBackgroundColor() {
        int color;
        if (usesCustomIcon()) {
            color = ((Number) AppPreferences.launcherCardCustomBgTintColor.getValue()).intValue();
        } else {
            color = 0;
        }
        return color;
    }

    /**
     * The tint of the card's icon: the custom card tint colour while the card shows a custom icon
     * and "Tint custom icons" is on, otherwise 0 (the icon keeps its colours).
     */
    public final int getIconColor() {
        return usesCustomIcon() && (Boolean) AppPreferences.launcherCategoryTintCustomIcons.getValue() ? ((Number) AppPreferences.launcherCardCustomTintColor.getValue()).intValue() : 0;
    }

    // Looks up the stored customization only once
    public final boolean hasDetails() {
        // A null lookup still sets the flag, so the action counts as uncustomized until
        // getDetails runs.
        if (!customizationLoaded && details == null) {
            details = (ActionCustomizer) CategoryRepository.customizers.get(actionId);
            customizationLoaded = true;
        }
        return details != null;
    }

    /** The card image. Subclasses override this or getValue2 (the same slot under two names). */
    public Object getImage() {
        return getValue2();
    }

    public Object getValue2() {
        return getImage();
    }

    public Intent createIntent(Context context, Bundle extras) {
        return null;
    }

    public long getStableId() {
        return 0L;
    }

    public int getPriority() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Action{id=" + actionId + ", title='" + title + "'}";
    }

    public final ActionCustomizer getDetails() {
        if (details == null) {
            var customizations = CategoryRepository.customizers;
            Object existing = customizations.get(actionId);
            if (existing == null) {
                existing = new ActionCustomizer(actionId);
                // Stores the new customization in the registry, so later lookups by this id return
                // the same object.
                customizations.put(actionId, (ActionCustomizer) existing);
            }
            details = (ActionCustomizer) existing;
            // The flag no longer matters once details is non-null, because hasDetails
            // checks the field first.
            customizationLoaded = false;
        }
        return details;
    }

    public String getSource() {
        return InputSourceType.SOURCE_ANDROID.toString();
    }

    public String getDisplayTitle() {
        String customTitle;
        if (hasDetails()) {
            customTitle = details.getCustomTitle();
        } else {
            customTitle = null;
        }
        // A custom title wins, and a null custom title falls back to the plain title.
        return customTitle == null ? title : customTitle;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isSystem() {
        return false;
    }

    /** The id a pinned launcher shortcut of this action goes by; null when it cannot be pinned. */
    public String getShortcutId() {
        return null;
    }

    /** Whether the card must be rebound when its category refreshes. */
    public boolean needsUpdate() {
        return false;
    }

    /** Whether the action is offered in pickers that list selectable actions. */
    public boolean isSelected() {
        return false;
    }

    /** Whether the card reacts to clicks beyond launching (shortcuts do not). */
    public boolean isInteractive() {
        return true;
    }

    /** Whether the card shows a checkable state (TV programs do). */
    public boolean isCheckable() {
        return false;
    }

    public boolean isProtected() {
        return MediaUtilsAdapter.isEnabledFor(actionId);
    }
}

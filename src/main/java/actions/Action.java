package actions;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import core.ActionRegistry;
import core.Notifier;
import core.Prefs;
import core.Source;
import helpers.ActionSupport;
import model.AspectRatio;
import parental.ParentalControlIntents;
import widget.ActionView;

/**
 * Base for launchable entries. computeId() runs from this constructor, before any subclass field
 * initializers, so an implementation can rely only on type and data.
 */
public abstract class Action {
    public String description;
    public int categoryId;
    public ActionCustomization customization;
    public boolean forceCustomIcon;
    public boolean customizationLoaded;
    public final int type;
    public final Object data;
    public final int id;
    public String title;
    public AspectRatio aspectRatio;

    static {
        new ActionSupport(27);
    }

    public Action(int type, Object data) {
        this.type = type;
        this.data = data;
        id = computeId();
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
        return action.launch(context, (mask & 2) != 0 ? null : extras, null);
    }

    public boolean isPinned() {
        return false;
    }

    public abstract int computeId();

    /**
     * The reveal grows from the view's whole bounds. Without a view, the launch uses no options.
     */
    public Bundle createLaunchOptions(Context context, ActionView view) {
        if (view != null) {
            return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        return null;
    }

    public abstract Action copy();

    public boolean onActivityNotFound(boolean retry) {
        return false;
    }

    /**
     * Returns false when no intent is produced, when recovery is declined, or on any other error.
     * An exception thrown by the retry inside the catch block is not handled here and reaches the
     * caller.
     */
    public boolean launch(Context context, Bundle extras, ActionView view) {
        Bundle options = createLaunchOptions(context, view);
        boolean launched = true;
        try {
            Intent intent = createIntent(context, extras);
            // A locked action launches through the parental control wrapper, and its animation
            // options are dropped.
            if (intent != null && isParentalControlLocked()) {
                intent = ParentalControlIntents.wrapIntent(intent, getPackageName(), context);
            }
            if (intent != null) {
                context.startActivity(intent, isParentalControlLocked() ? null : options);
            } else {
                launched = false;
            }
        } catch (ActivityNotFoundException e) {
            // The subclass decides whether a retry is worth it. If it declines, the launch simply
            // reports failure.
            if (!onActivityNotFound(true)) {
                return false;
            }
            // Try once more after the subclass had a chance to recover
            Intent intent = createIntent(context, extras);
            if (intent != null && isParentalControlLocked()) {
                intent = ParentalControlIntents.wrapIntent(intent, getPackageName(), context);
            }
            if (intent != null) {
                context.startActivity(intent, isParentalControlLocked() ? null : options);
            } else {
                launched = false;
            }
        } catch (Exception e) {
            // Any other failure is shown to the user rather than thrown.
            String message = context.getString(2132083466);
            Notifier.show(Notifier.INSTANCE, message);
            return false;
        }
        return launched;
    }

    public AspectRatio getDefaultAspectRatio() {
        return ActionSupport.aspectRatioForType(type);
    }

    public boolean canBeEdited() {
        return !(this instanceof FixedAction);
    }

    public boolean usesCustomIcon() {
        // A custom icon is used when one is set, when it is forced, or when there is no regular
        // icon at all.
        return getCustomIconUri() != null || forceCustomIcon || getIcon() == null;
    }

    public final ActionCategory getCategory() {
        return ActionRegistry.getCategory(categoryId);
    }

    public String getPackageName() {
        return null;
    }

    public Uri getCustomIconUri() {
        Uri uri;
        if (hasCustomization()) {
            uri = customization.getIconUri();
        } else {
            uri = null;
        }
        return uri;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 for actions that show their regular icon.
     */
    public final int getIconBackgroundColor() {
        int color;
        if (usesCustomIcon()) {
            color = Prefs.getInt(Prefs.ICON_BACKGROUND_COLOR);
        } else {
            color = 0;
        }
        return color;
    }

    // Looks up the stored customization only once
    public final boolean hasCustomization() {
        // A null lookup still sets the flag, so the action counts as uncustomized until
        // getOrCreateCustomization runs.
        if (!customizationLoaded && customization == null) {
            customization = (ActionCustomization) ActionRegistry.CUSTOMIZATIONS.d(id);
            customizationLoaded = true;
        }
        return customization != null;
    }

    public abstract Object getIcon();

    public Intent createIntent(Context context, Bundle extras) {
        return null;
    }

    public long getTimestamp() {
        return 0L;
    }

    public int getBadgeCount() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Action{id=" + id + ", title='" + title + "'}";
    }

    public final ActionCustomization getOrCreateCustomization() {
        if (customization == null) {
            t.y_2 customizations = ActionRegistry.CUSTOMIZATIONS;
            Object existing = customizations.d(id);
            if (existing == null) {
                existing = new ActionCustomization(id);
                // Stores the new customization in the registry, so later lookups by this id return
                // the same object.
                customizations.h(id, existing);
            }
            customization = (ActionCustomization) existing;
            // The flag no longer matters once customization is non-null, because hasCustomization
            // checks the field first.
            customizationLoaded = false;
        }
        return customization;
    }

    public String getSource() {
        return Source.SOURCE_ANDROID.toString();
    }

    public String getTitle() {
        String customTitle;
        if (hasCustomization()) {
            customTitle = customization.getTitle();
        } else {
            customTitle = null;
        }
        // A custom title wins, and a null custom title falls back to the plain title.
        return customTitle == null ? title : customTitle;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isSystem() {
        return false;
    }

    public boolean isParentalControlLocked() {
        return ActionSupport.isParentalLocked(id);
    }
}

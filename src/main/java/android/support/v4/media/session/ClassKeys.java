package android.support.v4.media.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.core.util.AppHelper;
import app.core.util.MediaUtilsAdapter;

/**
 * App statics that the minified build merged into this package (not part of the media library):
 * the ids and component state of the app's own tool activities (ClassAction, ActivityActions).
 */
public final class ClassKeys {
    /** Id of the TV settings app ("com.android.tv.settings".hashCode(), as ComponentIds gives it). */
    public static final long SETTINGS_ID = "com.android.tv.settings".hashCode();

    private ClassKeys() {
    }

    /** Stable id of an activity class of this app: the hash of its name. */
    public static int hashOf(Class<?> activityClass) {
        return activityClass.getName().hashCode();
    }

    /**
     * Turns this app's activity component className on (enabled) or back to its manifest state,
     * so a pinned shortcut or a launch of it finds the activity. Returns true when the state
     * changed (a launch that failed is then worth another try), false otherwise.
     */
    public static boolean update(String className, boolean enabled) {
        if (className == null) {
            return false;
        }
        Context context = AppHelper.getInstance();
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = new ComponentName(context, className);
        int wanted = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
        try {
            if (packageManager.getComponentEnabledSetting(component) == wanted) {
                return false;
            }
            packageManager.setComponentEnabledSetting(component, wanted, PackageManager.DONT_KILL_APP);
            return true;
        } catch (IllegalArgumentException | SecurityException e) {
            // No such component in this package
            return false;
        }
    }

    /** The app's tools count as settings: locked while parental control protects the settings. */
    public static boolean isLocked() {
        return MediaUtilsAdapter.isEnabledFor(SETTINGS_ID);
    }
}

package ids;

import android.content.pm.ActivityInfo;

/**
 * Ids of app actions. An app's actions are keyed by its package name, so every launcher activity
 * of one package shares one id (its customization, category membership and parental lock);
 * for example the TV settings app "com.android.tv.settings" has id -1922314973.
 */
public final class ComponentIds {
    private ComponentIds() {
    }

    public static int computeId(ActivityInfo activityInfo) {
        return activityInfo.packageName.hashCode();
    }
}

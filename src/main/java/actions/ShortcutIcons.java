/*
 * Keeps the LauncherApps icon lookup, with density 0, in one static helper that ShortcutItem's
 * getValue2 calls.
 */
package actions;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

public abstract class ShortcutIcons {

    public static Drawable getShortcutIcon(LauncherApps launcherApps, ShortcutInfo shortcutInfo) {

        Drawable shortcutIconDrawable = launcherApps.getShortcutIconDrawable(shortcutInfo, 0);

        return shortcutIconDrawable;
    }
}

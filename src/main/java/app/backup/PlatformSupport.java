package app.backup;

import android.os.Build;

/** Platform features that {@link LauncherHelper} looks for before using them. */
public final class PlatformSupport {
    /** Android 10: RoleManager and the home role. */
    public static final boolean hasRoleManager = Build.VERSION.SDK_INT >= 29;

    /** Samsung DeX reports its desktop mode through extra Configuration fields (Android 7.0+). */
    public static final boolean hasDesktopModeFields =
            Build.VERSION.SDK_INT >= 24 && "samsung".equalsIgnoreCase(Build.MANUFACTURER);

    private PlatformSupport() {
    }
}

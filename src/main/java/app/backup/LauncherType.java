package app.backup;

/** Which home screen the device ships with, as {@link LauncherHelper#detectLauncherType} finds it. */
public enum LauncherType {
    LAUNCHER_X,
    FIRE_TV,
    CUSTOM,
    TV_LAUNCHER,
    LEANBACK,
    SAMSUNG_DEX,
    UNKNOWN
}

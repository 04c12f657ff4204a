package app.backup;

import android.os.Build;

/**
 * Platform feature switches, each fixed once from the running Android version. Every flag guards
 * a platform call that exists only from that version on.
 */
public final class DebugFlags {
    /** Android 14: bitmap gain maps (HDR window colour mode) and the newer card view calls. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 34;

    /** Android 8.0: pinned shortcuts, as ShortcutItem needs them. */
    public static final boolean isOreoOrAbove = Build.VERSION.SDK_INT >= 26;

    /** Android 8.0: launcher shortcuts can be turned into actions. */
    public static final boolean oreoAvailable = Build.VERSION.SDK_INT >= 26;

    /** Android 7.1: LauncherApps can query and start shortcuts. */
    public static final boolean DEBUG = Build.VERSION.SDK_INT >= 25;

    /** Android 7.1: LauncherApps.startShortcut. */
    public static final boolean isShortcutApiAvailable = Build.VERSION.SDK_INT >= 25;

    /** Android 13: the typed getParcelableExtra(name, class) form. */
    public static final boolean useTypedExtras = Build.VERSION.SDK_INT >= 33;

    /** Android 9: outline ambient and spot shadow colours. */
    public static final boolean supportsShadowColors = Build.VERSION.SDK_INT >= 28;

    /** Android 9: the glow focus effect is drawn with coloured outline shadows. */
    public static final boolean glowSupported = Build.VERSION.SDK_INT >= 28;

    /** Android 13: the accessibility global action that follows the power dialog. */
    public static final boolean powerActionAllowed = Build.VERSION.SDK_INT >= 33;

    /** Android 7.0: file:// uris may not leave the app, so APKs are shared through a provider. */
    public static final boolean useFileProvider = Build.VERSION.SDK_INT >= 24;

    /** Android 8.0: installing packages needs the per-app install permission. */
    public static final boolean needsInstallPermission = Build.VERSION.SDK_INT >= 26;

    /** Android 8.0: Notification.getBadgeIconType. */
    public static final boolean badgeIconSupported = Build.VERSION.SDK_INT >= 26;

    /** Android 8.0: views get a default focus highlight that the cards turn off. */
    public static final boolean needsImageViewFix = Build.VERSION.SDK_INT >= 26;

    /** Android 8.0: same focus highlight switch for the parental control dots. */
    public static final boolean enableElevation = Build.VERSION.SDK_INT >= 26;

    /** Android 5.0: colour-matrix tinting of the settings logo and its footer line. */
    public static final boolean showFooter = Build.VERSION.SDK_INT >= 21;

    /** Android 5.0: the shadow overlay can be offset horizontally and vertically. */
    public static final boolean shadowLengthOptionsEnabled = Build.VERSION.SDK_INT >= 21;

    private DebugFlags() {
    }
}

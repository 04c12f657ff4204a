package app.backup;

import android.os.Build;

/** Device capabilities that the TV input code checks. */
public final class DeviceFeatures {
    /** Android 7.0: TvInputInfo.loadCustomLabel, the name the user gave an input. */
    public static final boolean supportsCustomLabels = Build.VERSION.SDK_INT >= 24;

    private DeviceFeatures() {
    }
}

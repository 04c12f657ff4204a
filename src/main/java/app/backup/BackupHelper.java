package app.backup;

import android.content.pm.PackageManager;
import android.os.Build;

import com.zaldatra.projengmenu.PTApplication;

/** Whether the TV channel integration is on by default on this device. */
public final class BackupHelper {
    private BackupHelper() {
    }

    /**
     * True on Android TV devices from Android 8.0 on, where apps publish their channels and
     * programs to the TV provider.
     */
    public static boolean isBackupEnabled() {
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        PackageManager pm = PTApplication.app.getPackageManager();
        return pm != null && pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }
}

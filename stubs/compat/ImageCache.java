// Stands in for Play services' platform-version check under the name the decompiled app.support.SupportUtils
// imports (compat.ImageCache): the platform has PackageManager.isInstantApp from Android 8.0 (API 26).
package compat;

import android.os.Build;

public final class ImageCache {
    private ImageCache() {
    }

    public static boolean hasInstantAppApi() {
        return Build.VERSION.SDK_INT >= 26;
    }
}

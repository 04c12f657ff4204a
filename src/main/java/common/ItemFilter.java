package common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.tv.TvContract;

import app.core.util.AppHelper;

/**
 * Whether the TV channel list can be offered: the device must have the TV provider, and the app
 * must be allowed to read its channels (EPG data), a permission granted from outside the app.
 */
public final class ItemFilter {
    public static final String READ_EPG_DATA = "com.android.providers.tv.permission.READ_EPG_DATA";

    private ItemFilter() {
    }

    /** True when the app may read the channels of other apps from the TV provider. */
    public static boolean isEnabled() {
        Context context = AppHelper.getInstance();
        return context.checkSelfPermission(READ_EPG_DATA) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the device has a TV provider to read channels from. */
    public static boolean isSupported() {
        Context context = AppHelper.getInstance();
        return context.getPackageManager().resolveContentProvider(TvContract.AUTHORITY, 0) != null;
    }
}

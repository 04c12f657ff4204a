package app.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;


import com.zaldatra.projengmenu.PTApplication;



import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/**
 * The application singleton and its display metrics. The minified build merged many library
 * classes into this one; those library parts are left out (see README).
 */
public final class AppHelper {
    public static AppHelper INSTANCE = null;
    public final int type;

    public AppHelper(int type) {
        this.type = type;
    }

    public AppHelper(Context context) {
        this.type = 5;
        context.getApplicationContext();
    }

    public static String getApiKey() {
        // A cached key shorter than 2 characters counts as not loaded, so an empty or missing key
        // is looked up again on every call.
        if (PTApplication.statusKey.length() < 2) {
            try {
                PackageManager pm = getInstance().getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo("com.zaldatra.projengmenu", PackageManager.GET_META_DATA);
                // If the manifest has no meta-data, metaData is null and the resulting
                // NullPointerException is reported by the catch below.
                String ApiKey = appInfo.metaData.getString("com.crashlytics.globalApiKey");
                PTApplication.statusKey = (ApiKey != null) ? ApiKey : "";
            } catch (Exception e) {
                Timber.e(e, "Crashlytics API key not found");
            }
        }
        // After a failed lookup this returns whatever statusKey already held.
        return PTApplication.statusKey;
    }

    public static DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics displayMetrics = getInstance().getResources().getDisplayMetrics();
        return displayMetrics;
    }

    /** The display metrics of the application's resources (same as getDisplayMetrics2). */
    public static DisplayMetrics getDisplayMetrics() {
        return getDisplayMetrics2();
    }

    /** The application, as a Context. */
    public static Context getAppContext() {
        return getInstance();
    }

    /** The application, as a Context. */
    public static Context getContext() {
        return getInstance();
    }

    public static PTApplication getInstance() {
        PTApplication pTApplication = PTApplication.instance;
        if (pTApplication != null) {
            return pTApplication;
        }
        // If throwUninitializedPropertyAccessException returns, the throw below raises a NullPointerException, so this
        // method never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static boolean applyFlag(boolean z) {
        return PTApplication.vs(z);
    }

}

/*
 * Caches the application instance and its PackageManager in static fields on first use of the
 * class, so AppHelper must already provide the application by then.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;

import com.zaldatra.projengmenu.PTApplication;

import app.core.util.AppHelper;

public abstract class PackageContextHolder {

    public static final PTApplication appContext;

    public static final PackageManager packageManager;

    static {
        PTApplication.appHelper.getClass();
        PTApplication pTApplication = AppHelper.getInstance();
        appContext = pTApplication;
        PackageManager packageManager2 = pTApplication.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager2, "getPackageManager(...)");
        packageManager = packageManager2;
    }
}

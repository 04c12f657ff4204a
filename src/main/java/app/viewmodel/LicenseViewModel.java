package app.viewmodel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.mikepenz.aboutlibraries.Libs;

import kotlin.Lazy;
import kotlin.LazyKt;

import license.LibsConfig;
import license.LibsLoader;

/**
 * The ViewModel of the open-source licence list (the role of AboutLibraries' LibsViewModel, built by
 * {@link ViewModelFactory}): the application context, the list options, the app's name and version
 * for the header, and the libraries that {@link LibsLoader} parses from the bundled JSON. The
 * parsing runs once, on the first read of {@link #getLibs()}.
 */
public final class LicenseViewModel extends ViewModel {
    public final Context context;
    public final LibsConfig config;
    public final Lazy libsLazy;
    /** The app's label, or null when the package can't be read. */
    public final String appName;
    /** The app's versionName, or null when the package can't be read. */
    public final String appVersion;

    public LicenseViewModel(Context context, LibsConfig config, LibsLoader loader) {
        this.context = context;
        this.config = config;
        this.libsLazy = LazyKt.lazy(loader::parseLibs);
        String name = null;
        String version = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
            name = String.valueOf(packageManager.getApplicationLabel(info.applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AboutLibraries", "Unable to read the app's own package info", e);
        }
        this.appName = name;
        this.appVersion = version;
    }

    /** The parsed libraries and licences (empty ones when the JSON could not be read). */
    public Libs getLibs() {
        return (Libs) libsLazy.getValue();
    }
}

/*
 * Installs an app from a catalog entry by turning its url, or else its package name, into one of
 * several routes: a store page, a Downloader code, a local APK or archive, or a download through a
 * lazily created fetch instance. startInstall picks the route; for downloads it enqueues the
 * request and shows a progress dialog. installApk hands a local file to the system installer or,
 * for gzip, starts archive extraction. onDestroy closes the fetch instance.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.apps;

import kotlin.text.StringsKt;

import app.backup.DebugFlags;
import app.backup.LauncherType;
import app.backup.LauncherHelper;
import app.backup.MediaUtils;
import app.backup.StorageRoot;
import app.config.PackageEntry;
import app.factory.ObjectFactory;
import app.guided.GuidedActionItem;
import app.home.ToastHelper;
import app.install.ui.ExtractArchiveTask;
import app.install.ui.InstallDismissListener;
import app.install.ui.InstallSourceActions;
import app.preferences.ui.GuidedActivity;

import timber.log.Timber;

import S6.f_2;
import S6.g_2;
import S6.j_2;

import kotlin.LazyKt;
import X6.n_2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zaldatra.projengmenu.utils.PTUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Lazy;

public final class InstallAppsActivity extends GuidedActivity {
    /**
     * Set by startInstall for local .gz paths and .tar.gz downloads. Being static, it is shared by
     * every instance and kept until overwritten.
     */
    public static String pendingArchivePath = "";

    public static final GuidedActionItem activityType = new GuidedActionItem(6);
    public ProgressDialog downloadDialog;
    /**
     * Built on the first getFetchInstance() call, with the same instance returned afterwards;
     * onDestroy calls it too, so one is created there if none exists yet.
     */
    public final Lazy fetchLazy;
    public final n_2 fetchListener;

    public InstallAppsActivity() {
        super(new InstallSourceActions());
        this.fetchLazy = LazyKt.lazy(new ObjectFactory(21, this));
        this.fetchListener = new n_2(1, this);
    }

    /**
     * Picks a route from the entry's source, and returns early with a toast whenever a required
     * app or value is missing.
     */
    public final void startInstall(final PackageEntry item) {
        String source = item.url;
        // An empty url falls back to the package name; e.g. url "" with packageName
        // "com.example.tv" gives source "com.example.tv".
        if (source.length() <= 0) {
            source = null;
        }
        if (source == null) {
            source = item.packageName;
        }
        int length = source.length();
        ToastHelper toastHelper = ToastHelper.INSTANCE;
        // Both url and package name are empty, so there is nothing to open.
        if (length == 0) {
            toastHelper.getClass();
            ToastHelper.showToast("No url defined to download this app", 1);
            return;
        }
        // Aptoide links need the Aptoide TV app installed; this contains check is case-sensitive.
        if (StringsKt.contains(source, "webservices.aptoide.com", false) && !LauncherHelper.INSTANCE.isPackageInstalled("cm.aptoidetv.pt", true)) {
            toastHelper.getClass();
            ToastHelper.showToast("Please, first install Aptoide Tv Store", 1);
            return;
        }
        if (Pattern.compile("^([A-Za-z]{1}[A-Za-z\\d_]*\\.)+[A-Za-z][A-Za-z\\d_]*$").matcher(source).matches()) {
            LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
            if (LauncherHelper.detectLauncherType(this) == LauncherType.FIRE_TV) {
                openUrl("amzn://apps/android?p=".concat(source));
            } else {
                openUrl("market://details?id=".concat(source));
            }
        } else if (TextUtils.isDigitsOnly(source)) {
            if (!LauncherHelper.INSTANCE.isPackageInstalled("com.esaba.downloader", true)) {
                toastHelper.getClass();
                ToastHelper.showToast("Please, first install Downloader app", 1);
                return;
            }
            openUrl("downloader://".concat(source));
        } else if (source.length() != 0) {
            // Without permission to install from unknown sources, the user is sent to this app's
            // settings page and nothing is downloaded on this call.
            if (DebugFlags.needsInstallPermission && !getPackageManager().canRequestPackageInstalls()) {
                try {
                    startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                            .setData(Uri.parse(String.format("package:%s",
                                    Arrays.copyOf(new Object[]{"com.zaldatra.projengmenu"}, 1)))));
                } catch (Exception unused) {
                    toastHelper.getClass();
                    ToastHelper.showToast("Please enable installation from unknown sources before continuing.", 0);
                }
            } else {
                String query = StringsKt.trim((CharSequence) source).toString();
                if (!StringsKt.contains(query, "://", false)) {
                    query = "https://".concat(query);
                }
                String lowerCase;
                if (!StringsKt.startsWith(query, "http", true)) {
                    lowerCase = query.toLowerCase(Locale.ROOT);
                    if (!StringsKt.startsWith(lowerCase, "ftp", true)) {
                        // Local files are installed directly instead of downloaded
                        String findExternalStorageRoot = MediaUtils.findExternalStorageRoot();
                        if (StringsKt.startsWith(query, "usb://", true) && findExternalStorageRoot != null && findExternalStorageRoot.length() != 0) {
                            query = StringsKt.replace(query, "usb://", findExternalStorageRoot, true);
                        }
                        String mimeType;
                        // .gz files are recorded for extraction instead of being opened as APKs.
                        if (StringsKt.endsWith(query, ".gz", true)) {
                            pendingArchivePath = query;
                            mimeType = "gzip";
                        } else {
                            mimeType = "application/vnd.android.package-archive";
                        }
                        installApk(new File(query), mimeType);
                        return;
                    }
                }
                Timber.Forest logger = Timber.Forest;
                lowerCase = "*** Downloading ".concat(query);
                Object[] objArr = new Object[0];
                logger.getClass();
                Timber.i(lowerCase, objArr);
                Uri parse = Uri.parse(query);
                String fragment = parse.getFragment();
                String lastPathSegment = fragment == null || fragment.length() == 0 ? parse.getLastPathSegment() : parse.getFragment();
                if (lastPathSegment == null) {
                    lastPathSegment = "tmp";
                }
                PTUtils utils = PTUtils.instance;
                StorageRoot storageRoot = StorageRoot.TEMP;
                utils.getClass();
                String directory = PTUtils.getDirectoryPath(storageRoot) + "/";
                File file = new File(directory, lastPathSegment);
                // A leftover file with the same name is removed, so the download starts from
                // scratch.
                if (file.exists()) {
                    file.delete();
                }
                // Only the .tar.gz suffix, compared case-sensitively, marks a download for
                // extraction; a plain .gz download does not.
                if (StringsKt.endsWith(lastPathSegment, ".tar.gz", false)) {
                    pendingArchivePath = file.getAbsolutePath();
                }
                String absolutePath = file.getAbsolutePath();
                j_2 request = new j_2(query, absolutePath);
                request.E.put("Accept", "application/vnd.android.package-archive");
                request.F = g_2.HIGH;
                request.G = f_2.ALL;
                X6.f_2 fetch = getFetchInstance();
                fetch.getClass();
                // The check and the enqueue share the fetch lock with onDestroy's close, so a
                // request is never enqueued on an instance already marked closed through g.
                synchronized (fetch.f) {
                    if (fetch.g) {
                        throw new E3.a_2("This fetch instance has been closed. Create a new instance using the builder.", 0);
                    }
                    fetch.enqueue(request);
                }
                // Uses the horizontal progress style; the dialog is kept in downloadDialog, and
                // its dismissal is handled by InstallDismissListener.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Downloading, please wait...");
                progressDialog.setOnDismissListener(new InstallDismissListener(this));
                progressDialog.setProgressStyle(1);
                progressDialog.show();
                this.downloadDialog = progressDialog;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!getFetchInstance().c()) {
            getFetchInstance().b();
            X6.f_2 fetch = getFetchInstance();
            synchronized (fetch.f) {
                if (!fetch.g) {
                    fetch.g = true;
                    fetch.d.a("LibGlobalFetchLib closing/shutting down");
                    fetch.a.d(new X6.c_2(fetch, 0));
                }
            }
        }
    }

    public final X6.f_2 getFetchInstance() {
        return (X6.f_2) fetchLazy.getValue();
    }

    /**
     * The gzip check matches the suffix ignoring case, so the "gzip" passed by startInstall
     * qualifies; extraction is launched with false and the method returns without touching file.
     */
    public final void installApk(File file, String mimeType) {
        if (StringsKt.endsWith(mimeType, "gzip", true)) {
            new ExtractArchiveTask(this).launch(new Boolean[]{false});
            return;
        }
        // Makes the file readable by all users, so the installer process can read it.
        file.setReadable(true, false);
        try {
            Uri fromFile;
            Intent putExtra;
            if (DebugFlags.useFileProvider) {
                fromFile = FileProvider.getUriForFile(this, "com.zaldatra.projengmenu.provider", file);
                putExtra = new Intent("android.intent.action.VIEW");
                putExtra.setDataAndType(fromFile, mimeType);
                // The flags are FLAG_ACTIVITY_NEW_TASK plus FLAG_GRANT_READ_URI_PERMISSION, which
                // lets the installer read the content URI.
                putExtra.setFlags(268435457);
            } else {
                fromFile = Uri.fromFile(file);
                putExtra = new Intent("android.intent.action.VIEW");
                putExtra.setDataAndType(fromFile, mimeType);
                // Only FLAG_ACTIVITY_NEW_TASK is set here, since a file URI carries no permission
                // grant.
                putExtra.setFlags(268435456);
            }
            startActivity(putExtra);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.getClass();
            ToastHelper.showToast("An error occurred during app installation", 1);
        }
    }

    /**
     * When no installed app handles the link's scheme, startActivity throws and an error toast is
     * shown instead.
     */
    public final void openUrl(String str) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastHelper.INSTANCE.showError(null);
        }
    }
}

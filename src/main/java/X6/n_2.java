package X6;

import android.app.ProgressDialog;

import app.home.ToastHelper;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;

import fetchcore.DownloadRequest;
import fetchsetup.FetchListener;

import java.io.File;

/**
 * The download listener of InstallAppsActivity (kind 1, the only role of this merged class the
 * app makes; ObjectFactory kind 21 attaches it to the activity's download client). Events arrive
 * on the main thread: the progress dialog follows the download, and a finished download is
 * installed (a .tar.gz archive through the extraction path, anything else as an APK).
 */
public final class n_2 implements FetchListener {
    public final int kind;
    public final InstallAppsActivity activity;

    public n_2(int kind, InstallAppsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onQueued(DownloadRequest download) {
        ProgressDialog dialog = activity.downloadDialog;
        if (dialog != null) {
            dialog.setProgress(0);
        }
    }

    @Override
    public void onProgress(DownloadRequest download) {
        ProgressDialog dialog = activity.downloadDialog;
        int progress = download.getProgress();
        if (dialog != null && progress >= 0) {
            dialog.setProgress(progress);
        }
    }

    @Override
    public void onCompleted(DownloadRequest download) {
        dismissDialog();
        String mimeType = download.file.equals(InstallAppsActivity.pendingArchivePath)
                ? "gzip" : "application/vnd.android.package-archive";
        activity.installApk(new File(download.file), mimeType);
    }

    @Override
    public void onError(DownloadRequest download, Throwable error) {
        dismissDialog();
        ToastHelper.showError("Download failed: " + (error != null ? error.getMessage() : download.url), 1);
    }

    private void dismissDialog() {
        ProgressDialog dialog = activity.downloadDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.downloadDialog = null;
    }
}

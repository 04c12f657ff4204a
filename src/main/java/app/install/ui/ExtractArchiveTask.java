/*
 * Background job that checks a local archive against the MD5 hash embedded in its own path, then
 * remounts /system writable, extracts the archive and remounts read-only, showing progress in a
 * progress dialog and ending with a result dialog. The path is captured once from
 * InstallAppsActivity.pendingArchivePath at construction. doInBackground returns 0 on success, -2
 * when the hash is not in the path, and -1 for every other failure, and process maps these codes
 * to messages. onFinished creates the progress dialog that onUpdate writes to and process
 * dismisses, so updates sent before it exists are dropped.
 */
package app.install.ui;

import logging.Log2;
import logging.Logger2;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;

import app.backup.BackgroundTask;
import backup.HexUtils;
import app.backup.MediaUtils;
import app.backup.StringUtils;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;

import app.ui2.WeakReferenceDelegate;

import app.guided.DialogDismissListener;

import timber.log.Timber;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class ExtractArchiveTask extends BackgroundTask {
    /**
     * Single property reference used as the key for every get and set on activityRef.
     */
    public static final KProperty[] activityRefProps;
    public final WeakReferenceDelegate activityRef;
    public final String archivePath;
    /**
     * Null until onFinished shows it; onUpdate and process both check for null.
     */
    public ProgressDialog progressDialog;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(ExtractArchiveTask.class, "activityReference", "getActivityReference()Landroid/app/Activity;", 0);
        activityRefProps = new KProperty[]{property};
    }

    public ExtractArchiveTask(InstallAppsActivity activity) {
        // Snapshot of the static path; later changes to pendingArchivePath do not affect this
        // task.
        this.archivePath = InstallAppsActivity.pendingArchivePath;
        this.activityRef = new WeakReferenceDelegate();
        this.activityRef.setValue(activityRefProps[0], activity);
    }

    @Override
    public final Object doInBackground(Object... os) {
        String str = this.archivePath;
        int length = str.length();
        Integer result = -1;
        // An empty path skips everything and returns -1.
        if (length != 0) {
            String existingPath;
            // Prefer the path as given, otherwise the same path with .gz appended; e.g. /x/abc.tar
            // missing but /x/abc.tar.gz present selects the gzip file. If neither is a non-empty
            // file the result stays -1.
            if (MediaUtils.isNonEmptyFile(str)) {
                existingPath = str;
            } else {
                existingPath = str.concat(".gz");
                if (!MediaUtils.isNonEmptyFile(existingPath)) {
                    existingPath = null;
                }
            }
            if (existingPath != null) {
                update("Checking integrity");
                try {
                    InputStream fileInputStream = new FileInputStream(existingPath);
                    byte[] buffer = new byte[1024];
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    while (true) {
                        // Reads in 1024-byte chunks until read returns -1 at end of stream,
                        // feeding only the bytes actually read into the digest.
                        int read = fileInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        instance.update(buffer, 0, read);
                    }
                    fileInputStream.close();
                    byte[] digest = instance.digest();
                    // the archive path is expected to contain its own MD5 hash
                    if (!StringsKt.contains(str, HexUtils.toHex(digest), false)) {
                        Logger2 logger = Log2.INSTANCE;
                        Object[] args = new Object[0];
                        Timber.e("Archive MD5 does not match its name", args);
                        return -2;
                    }
                } catch (Exception e) {
                    Logger2 logger = Log2.INSTANCE;
                    Object[] args = new Object[0];
                    Timber.e("Archive integrity check failed", args);
                    return result;
                }
                update("Remounting system R/W");
                StringUtils stringUtils = StringUtils.INSTANCE;
                // remount(false) requests read-write; if it fails, extraction is skipped and the
                // result stays -1.
                if (!stringUtils.remount(false)) {
                    Logger2 logger = Log2.INSTANCE;
                    Object[] args = new Object[0];
                    Timber.e("Remounting /system read-write failed", args);
                } else {
                    update("Extracting archive");
                    // The gzip flag follows the chosen file: true when existingPath ends with .gz,
                    // false otherwise.
                    if (TextUtils.isEmpty(str) ? true : StringsKt.endsWith(existingPath, ".gz", false) ? !StringUtils.extractArchive(existingPath, true) : !StringUtils.extractArchive(existingPath, false)) {
                        Logger2 logger = Log2.INSTANCE;
                        Object[] args = new Object[0];
                        Timber.e("Archive extraction failed", args);
                    } else {
                        update("Remounting system R/O");
                        // result becomes 0 once extraction succeeds, whether or not this read-only
                        // remount succeeds; that failure is only logged.
                        if (!stringUtils.remount(true)) {
                            Logger2 logger = Log2.INSTANCE;
                            Object[] args = new Object[0];
                            Timber.e("Remounting /system read-only failed", args);
                        }
                        result = 0;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final void process(Object o) {
        // o is the Integer returned by doInBackground.
        int intValue = ((Number) o).intValue();
        KProperty property = activityRefProps[0];
        Activity activity = (Activity) this.activityRef.getValue(property, this);
        // The result dialog appears only while the activity is alive; a result arriving after it
        // finishes or is destroyed is discarded.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = this.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            final String string;
            // Codes map as -2 to the integrity message, 0 to success, and any other value,
            // including -1, to the generic error.
            if (intValue == -2) {
                string = "File integrity mismatch. Extraction aborted.";
            } else if (intValue == 0) {
                string = "Archive has been successfully extracted.";
            } else {
                string = "An error occurred during archive extraction. Please check logs.";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Done");
            builder.setIcon(android.R.drawable.stat_sys_warning);
            builder.setMessage(string);
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new DialogDismissListener(3));
            builder.create();
            builder.show();
        }
    }

    @Override
    public final void onFinished() {
        KProperty property = activityRefProps[0];
        Activity activity = (Activity) this.activityRef.getValue(property, this);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Indeterminate, non-cancelable dialog, created only when the activity is alive;
            // otherwise progressDialog stays null.
            this.progressDialog = ProgressDialog.show(activity, "Extracting archive", "Please wait, this may take a while...", true, false);
        }
    }

    @Override
    public final void onUpdate(String... strArr) {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            // Only the first string of each update is shown.
            progressDialog.setMessage(strArr[0]);
        }
    }
}

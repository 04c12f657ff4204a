/*
 * Background job that runs one StringUtils package operation on each name in a list, verifyPackage
 * or processPackage depending on verifyOnly, and counts how many return true. onFinished creates
 * the progress dialog, onUpdate shows the current package name in it, and process dismisses it and
 * shows an OK dialog with the count whose button finishes the activity. The activity is reached
 * only through activityRef and is checked for being alive before any dialog is built.
 */
package app.install.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import app.backup.BackgroundTask;
import app.backup.StringUtils;

import app.ui2.WeakReferenceDelegate;

import java.util.List;

public final class PackageActionTask extends BackgroundTask {
    public static final E7.c_2[] activityRefProps;
    public final WeakReferenceDelegate activityRef;
    public ProgressDialog progressDialog;
    public final boolean verifyOnly;

    static {
        // This property reference is the key used for every read and write of activityRef.
        y7.l_2 property = new y7.l_2(PackageActionTask.class, "activityReference", "getActivityReference()Landroid/app/Activity;");
        activityRefProps = new E7.c_2[]{property};
    }

    public PackageActionTask(android.app.Activity activity, boolean verifyOnly) {
        this.verifyOnly = verifyOnly;
        this.activityRef = new WeakReferenceDelegate();
        this.activityRef.setValue(activityRefProps[0], activity);
    }

    @Override
    public final void onFinished() {
        E7.c_2 property = activityRefProps[0];
        Activity activity = (Activity) this.activityRef.getValue(property, this);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            this.progressDialog = ProgressDialog.show(activity,
                    activity.getString(2132083499), activity.getString(2132083495), true, false);
        }
    }

    @Override
    public final Object doInBackground(Object[] os) {
        // The first launch argument must be a List array; only its first element is used.
        List[] listArr = (List[]) os;
        List<String> packageNames = listArr[0];
        // Failures are skipped with continue, so processed counts successes only; e.g. three names
        // with one failure give 2, and a null list gives 0.
        int processed = 0;
        if (packageNames != null) {
            for (String packageName : packageNames) {
                update(packageName);
                if (verifyOnly) {
                    StringUtils stringUtils = StringUtils.INSTANCE;
                    if (!StringUtils.verifyPackage(packageName, false)) continue;
                } else {
                    StringUtils stringUtils2 = StringUtils.INSTANCE;
                    if (!StringUtils.processPackage(packageName, false)) continue;
                }
                processed++;
            }
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null) dialog.show();
        return processed;
    }

    @Override
    public final void process(Object o) {
        int count = ((Number) o).intValue();
        E7.c_2 property = activityRefProps[0];
        Activity activity = (Activity) this.activityRef.getValue(property, this);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(2132083188)
                .setMessage(activity.getString(verifyOnly ? 2132082768 : 2132082767, Integer.valueOf(count)))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new FinishClickListener(activity, 0));
        builder.create();
        builder.show();
    }

    @Override
    public final void onUpdate(String... strArr) {
        ProgressDialog progressDialog = this.progressDialog;
        // Each update shows one name prefixed with Package :, and is dropped if the dialog was
        // never created.
        if (progressDialog != null) progressDialog.setMessage("Package : " + strArr[0]);
    }
}

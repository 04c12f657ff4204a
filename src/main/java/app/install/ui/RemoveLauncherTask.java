/*
 * Runs the package change chosen in RemoveLauncherOptionsFragment and reports the outcome in a
 * dialog. doInBackground turns the action id into a signed count of successful StringUtils calls,
 * and process uses that count to pick the message of a non-cancelable alert. The activity is held
 * through WeakReferenceDelegate, and process and onFinished both return early when it is null,
 * finishing or destroyed, so no dialog is attached to a dead window. The progressDialog field is
 * shared: onFinished creates it, doInBackground shows it and process dismisses it.
 */
package app.install.ui;

import kotlin.reflect.KProperty;

import app.backup.BackgroundTask;
import app.backup.LauncherHelper;
import app.backup.StringUtils;
import app.ui2.WeakReferenceDelegate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.RemoveLauncherActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class RemoveLauncherTask extends BackgroundTask {
    public static final KProperty[] delegatedProperties;
    public final WeakReferenceDelegate activityReference;
    public ProgressDialog progressDialog;

    static {
        PropertyReference1Impl reference =
                new PropertyReference1Impl(RemoveLauncherTask.class, "activityReference", "getActivityReference()Landroid/app/Activity;", 0);
        KProperty property = Reflection.property1(reference);
        delegatedProperties = new KProperty[]{property};
    }

    public RemoveLauncherTask(FragmentActivity activity) {
        activityReference = new WeakReferenceDelegate();
        activityReference.setValue(delegatedProperties[0], activity);
    }

    @Override
    public final Object doInBackground(Object... objects) {
        Long[] actions = (Long[]) objects;
        Intrinsics.checkNotNullParameter(actions, "action");
        // Counts down for re-enabled packages and up for disabled ones
        int result;
        Long action = actions[0];
        if (action != null && action == 1L) {
            result = 0;
            // Each of the first three TV_HOME_PACKAGES entries is tried on its own, so the count
            // ranges from 0 to -3. For example, two successful enablePackage calls leave result at
            // -2.
            for (int i = 0; i < 3; i++)
                if (StringUtils.enablePackage(RemoveLauncherActivity.TV_HOME_PACKAGES[i], true))
                    --result;
        } else if (action != null && action == 2L) {
            result = 0;
            for (int i = 0; i < 3; i++)
                if (StringUtils.disablePackage(RemoveLauncherActivity.TV_HOME_PACKAGES[i], true))
                    ++result;
        } else if (action != null && action == 3L) {
            // Actions 3 and 4 touch only the first LAUNCHER_PACKAGES entry, so their result is 0,
            // 1 or -1.
            String packageName = RemoveLauncherActivity.LAUNCHER_PACKAGES[0];
            result = StringUtils.enablePackage(packageName, true) ? -1 : 0;

        } else if (action != null && action == 4L) {
            String packageName = RemoveLauncherActivity.LAUNCHER_PACKAGES[0];
            result = StringUtils.disablePackage(packageName, true) ? 1 : 0;
        } else {
            // An unknown id changes nothing and reports 0, which leads to the zero-change message.
            result = 0;
        }

        Dialog dialog = progressDialog;
        if (dialog != null)
            dialog.show();
        return result;
    }

    @Override
    public final void process(final Object object) {
        Integer count = (Integer) object;
        Activity activity = (Activity) activityReference.getValue(
                delegatedProperties[0], RemoveLauncherTask.this
        );
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        Dialog shownDialog = progressDialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            Dialog dialogToDismiss = progressDialog;
            if (dialogToDismiss != null)
                dialogToDismiss.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Only zero versus nonzero matters here, not the sign: -3 from action 1 and 3 from action
        // 2 both choose the second string, while 0 or null chooses the first.
        String message = count == null || count == 0 ?
                activity.getString(2132083492) :
                activity.getString(2132083498);
        Intrinsics.checkNotNull(message);
        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
        // Checks whether any activity still answers a MAIN/HOME intent after the change; when none
        // does, an extra string is appended after a blank line.
        if (!LauncherHelper.canResolve(homeIntent))
            message = message + "\n\n" + activity.getString(2132082784);

        builder.setTitle(2132083188).setMessage(message)
                .setCancelable(false).setPositiveButton(android.R.string.ok,
                        new FinishClickListener(activity, 1)
                );
        builder.create();
        builder.show();
    }

    @Override
    public final void onFinished() {
        Activity activity = (Activity) activityReference.getValue(delegatedProperties[0], RemoveLauncherTask.this);
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        progressDialog = ProgressDialog.show(activity, activity.getString(2132083499), activity.getString(2132083496), true, false);
    }
}

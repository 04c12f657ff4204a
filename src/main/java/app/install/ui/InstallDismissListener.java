/*
 * Dismiss listener that closes the activity's fetch instance when the dialog goes away, checking
 * isClosed first so an instance that is already closed is left alone.
 */
package app.install.ui;

import android.content.DialogInterface;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;

public final class InstallDismissListener implements DialogInterface.OnDismissListener {
    public final InstallAppsActivity activity;

    public InstallDismissListener(InstallAppsActivity installAppsActivity) {
        this.activity = installAppsActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InstallAppsActivity installAppsActivity = this.activity;
        if (!installAppsActivity.getFetchInstance().isClosed()) {
            installAppsActivity.getFetchInstance().close();
        }
    }
}

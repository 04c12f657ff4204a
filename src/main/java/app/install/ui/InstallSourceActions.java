package app.install.ui;

import G7.o_2;

import app.backup.LauncherHelper;
import backup.RootState;
import app.backup.StringUtils;

import config.ItemFilter;

import app.guided.DialogDismissListener;

import app.launcher.task.MultiActionClickListener;

import app.preferences.ui.PreferenceGuidedFragment;

import androidx.leanback.widget.A_2;
import androidx.leanback.widget.B_2;

import android.app.AlertDialog;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class InstallSourceActions extends PreferenceGuidedFragment {
    public InstallSourceActions() {
        super(2132148242, 2132082774, 0, 2132083331, 2131231013);
    }

    @Override
    public final void addActions(ArrayList arrayList) {
        A_2 customAction = createActionWithText(-1L, 2132082775, null, false);
        customAction.d(2132082776);
        customAction.e = "";
        customAction.e(true);
        arrayList.add(PreferenceGuidedFragment.buildAction(customAction));

        boolean flag = false;
        if (StringUtils.rootStatus == RootState.AVAILABLE) {
            flag = true;
        }

        int offset = 0;
        Iterator iterator = MainActivity.appSources.iterator();
        while (iterator.hasNext()) {
            ItemFilter item = (ItemFilter) iterator.next();
            A_2 action = PreferenceGuidedFragment.createAction(this, offset, item.name +
                    (o_2.w0(item.url, ".tar.gz", false) ? " [root]" : ""), null, false, 28);

            boolean z = false;
            // root archives can only be picked when root access is available
            if (!o_2.w0(item.url, ".tar.gz", false) || flag)
                z = true;

            action.g(z);
            arrayList.add(PreferenceGuidedFragment.buildAction(action));
            offset++;
        }
    }

    @Override
    public final String getDescriptionText() {
        String description = getString(2132082777);
        if (!LauncherHelper.INSTANCE.isPackageInstalled("com.android.vending", false)) {
            description = description + "\n\n" + getString(2132082778);
        }
        return description;
    }

    @Override
    public final void onActionClicked(B_2 action) {
        InstallAppsActivity activity;
        if (action.a == -1L) {
            h.l_2 host = getHostActivity();
            if (host instanceof InstallAppsActivity) activity = (InstallAppsActivity) host;
            else activity = null;
            if (activity != null) {
                ItemFilter item = new ItemFilter("Custom Url", String.valueOf(action.g), "");
                activity.startInstall(item);
            }
        } else {
            h.l_2 host = getHostActivity();
            if (host instanceof InstallAppsActivity) activity = (InstallAppsActivity) host;
            else activity = null;
            if (activity != null) {
                int index = (int) action.a;
                final ItemFilter item = (ItemFilter) MainActivity.appSources.get(index);
                if (o_2.w0(item.url, ".tar.gz", false)) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setTitle("About to install " + item.name + " [Root required]");
                    dialog.setMessage("Warning : this will install/override files on your system partition, with the risks " +
                            "of breaking things, leading you to reinstall firmware from scratch. Click ok to continue.");
                    dialog.setNegativeButton(android.R.string.cancel, new DialogDismissListener(2));
                    dialog.setPositiveButton(android.R.string.ok, new MultiActionClickListener(activity, item, 2));
                    dialog.show();
                } else activity.startInstall(item);
            }
        }
    }
}

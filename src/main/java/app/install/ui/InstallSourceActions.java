/*
 * Guided screen that lists install sources: a first action with an editable field for a custom
 * URL, followed by one action per entry of MainActivity.installPackages. Each entry's action id is
 * its index in that list, and a click looks the entry up again by that index, so the list must
 * keep its order between building and clicking. Entries whose URL ends with .tar.gz are marked
 * [root], are enabled only when root access is available, and ask for confirmation first; all
 * others start installation on the host InstallAppsActivity right away.
 */
package app.install.ui;

import kotlin.text.StringsKt;

import app.backup.LauncherHelper;
import app.backup.AccessState;
import app.backup.StringUtils;

import app.config.PackageEntry;

import app.guided.DialogDismissListener;

import app.launcher.task.MultiActionClickListener;

import app.preferences.ui.PreferenceGuidedFragment;

import androidx.leanback.widget.GuidedAction;
import androidx.fragment.app.FragmentActivity;

import android.app.AlertDialog;
import android.os.Bundle;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.util.List;
import java.util.Iterator;

public final class InstallSourceActions extends PreferenceGuidedFragment {
    public InstallSourceActions() {
        super(2132148242, 2132082774, 0, 2132083331, 2131231013);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        // Id -1 keeps the custom entry apart from the list entries, whose ids start at 0.
        GuidedAction.BuilderBase customAction = createActionWithText(-1L, 2132082775, null, false);
        customAction.description(2132082776);
        customAction.editDescription("");
        customAction.descriptionEditable(true);
        arrayList.add(PreferenceGuidedFragment.buildAction(customAction));

        boolean flag = false;
        // Root state is read once here, when the actions are built.
        if (StringUtils.rootStatus == AccessState.AVAILABLE) {
            flag = true;
        }

        int offset = 0;
        Iterator iterator = MainActivity.installPackages.iterator();
        while (iterator.hasNext()) {
            PackageEntry item = (PackageEntry) iterator.next();
            GuidedAction.BuilderBase action = PreferenceGuidedFragment.createAction(this, offset, item.name +
                    (StringsKt.endsWith(item.url, ".tar.gz", false) ? " [root]" : ""), null, false);

            boolean z = false;
            // root archives can only be picked when root access is available
            if (!StringsKt.endsWith(item.url, ".tar.gz", false) || flag)
                z = true;

            // Example: without root, an entry named B with url b.tar.gz becomes B [root] and
            // disabled, while an entry with url a.apk stays enabled.
            action.enabled(z);
            arrayList.add(PreferenceGuidedFragment.buildAction(action));
            offset++;
        }
    }

    @Override
    public final String getDescriptionText() {
        String description = getString(2132082777);
        // The extra paragraph is added only when the package com.android.vending is not installed.
        if (!LauncherHelper.INSTANCE.isPackageInstalled("com.android.vending", false)) {
            description = description + "\n\n" + getString(2132082778);
        }
        return description;
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        InstallAppsActivity activity;
        if (action.getId() == -1L) {
            FragmentActivity host = getActivity();
            // Clicks act only when the host is an InstallAppsActivity; otherwise nothing happens.
            if (host instanceof InstallAppsActivity) activity = (InstallAppsActivity) host;
            else activity = null;
            if (activity != null) {
                // The typed text becomes the URL of a temporary PackageEntry named Custom Url.
                PackageEntry item = new PackageEntry("Custom Url", String.valueOf(action.getEditDescription()), "");
                activity.startInstall(item);
            }
        } else {
            FragmentActivity host = getActivity();
            if (host instanceof InstallAppsActivity) activity = (InstallAppsActivity) host;
            else activity = null;
            if (activity != null) {
                // The id was set from the list index when the action was built, so it indexes back
                // into installPackages.
                int index = (int) action.getId();
                final PackageEntry item = (PackageEntry) MainActivity.installPackages.get(index);
                if (StringsKt.endsWith(item.url, ".tar.gz", false)) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setTitle("About to install " + item.name + " [Root required]");
                    dialog.setMessage("Warning : this will install/override files on your system partition, with the risks " +
                            "of breaking things, leading you to reinstall firmware from scratch. Click ok to continue.");
                    dialog.setNegativeButton(android.R.string.cancel, new DialogDismissListener(2));
                    // Cancel dismisses through DialogDismissListener; only OK passes the entry on,
                    // through MultiActionClickListener in mode 2.
                    dialog.setPositiveButton(android.R.string.ok, new MultiActionClickListener(activity, item, 2));
                    dialog.show();
                } else activity.startInstall(item);
            }
        }
    }
}

/*
 * Dialog click handler that finishes the activity it was built with, whichever button was pressed.
 */
package app.launcher.task;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.zaldatra.projengmenu.ui.launcherActivities.ApplyIconPackActivity;
import com.zaldatra.projengmenu.ui.launcherActivities.ImportSettingsActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity target;
    public final int kind;

    /**
     * kind is compared only against 0, so values such as 1 and 5 behave the same.
     */
    public FinishClickListener(int kind, FragmentActivity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // kind 0 needs target to be an ApplyIconPackActivity, and any other kind needs an
        // ImportSettingsActivity. A mismatch throws ClassCastException at the cast.
        switch(kind) {
            case 0: {
                ApplyIconPackActivity activity = (ApplyIconPackActivity) target;
                int defaultIndex = ApplyIconPackActivity.defaultIndex;
                activity.finish();
                return;
            }
            default: {
                ImportSettingsActivity activity = (ImportSettingsActivity) target;
                int defaultIndex = ImportSettingsActivity.defaultIndex;
                activity.finish();
                return;
            }
        }
    }
}

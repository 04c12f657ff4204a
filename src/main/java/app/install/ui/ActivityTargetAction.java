/*
 * Guided action whose behavior splits on targetActivityId: zero means the cleanup entry, which is
 * available only with root access and a non-empty package list and which opens CleanupActivity,
 * while any other id defers availability to the base class and opens
 * MainActivity.defaultActivityClass.
 */
package app.install.ui;

import app.backup.AccessState;
import app.backup.StringUtils;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.CleanupActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import app.actions.GuidedActionBase;

public final class ActivityTargetAction extends GuidedActionBase {
    public final int targetActivityId;

    public ActivityTargetAction(int activityId) {
        super(0);
        this.targetActivityId = activityId;
    }

    @Override
    public boolean isAvailable() {
        // Nonzero ids skip the root and package-list checks entirely.
        if (this.targetActivityId != 0) {
            return super.isAvailable();
        }
        return StringUtils.rootStatus == AccessState.AVAILABLE && !MainActivity.packageList.isEmpty();
    }

    @Override
    public final Class<?> getActivityClass() {
        if (this.targetActivityId != 0) {
            return MainActivity.defaultActivityClass;
        }
        ActivityTargetAction cleanupTarget = CleanupActivity.targetAction;
        return CleanupActivity.class;
    }
}

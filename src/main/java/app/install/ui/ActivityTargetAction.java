package app.install.ui;

import backup.RootState;
import app.backup.StringUtils;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.CleanupActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import shortcuts.ShortcutTarget;

public final class ActivityTargetAction extends ShortcutTarget {
    public final int targetActivityId;

    public ActivityTargetAction(int activityId) {
        super(false);
        this.targetActivityId = activityId;
    }

    @Override
    public boolean isAvailable() {
        if (this.targetActivityId != 0) {
            return super.isAvailable();
        }
        return StringUtils.rootStatus == RootState.AVAILABLE && !MainActivity.packageList.isEmpty();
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

package intents;

import android.content.Intent;

import app.core.util.AppHelper;
import app.launcher.task.ParentalControlAction;

import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity;

/** Intents that start the parental-control code screen in a given mode. */
public final class Tasks {
    private Tasks() {}

    /**
     * Opens the code screen in {@code action}'s mode (passed as "scanMode"); {@code newTask} adds
     * FLAG_ACTIVITY_NEW_TASK, needed when the caller is not an activity.
     */
    public static Intent createIntent(ParentalControlAction action, boolean newTask) {
        Intent intent = new Intent(AppHelper.getInstance(), ParentalControlCheckActivity.class);
        intent.putExtra("scanMode", action.code);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Same as {@link #createIntent}. */
    public static Intent intentFor(ParentalControlAction action, boolean newTask) {
        return createIntent(action, newTask);
    }
}

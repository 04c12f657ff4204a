package callbacks;

import android.app.Activity;

/**
 * A callback that an activity hands to background work and that runs on its behalf when that
 * work is done. The kind names the caller: 3 is ImportSettingsActivity after a settings import,
 * 4 is SetBackgroundActivity after a background was applied; both finish their activity.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
            case 4: {
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown ActivityRunnable kind " + this.kind);
        }
    }
}

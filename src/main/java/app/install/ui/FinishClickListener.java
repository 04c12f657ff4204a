/*
 * Dialog click listener that finishes the given activity for any button; both mode branches do the
 * same, so neither mode nor the clicked id changes the outcome.
 */
package app.install.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public FinishClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        switch (this.mode) {
            case 0: {
                this.activity.finish();
            } break;
            default: {
                this.activity.finish();
            } break;
        }
    }
}

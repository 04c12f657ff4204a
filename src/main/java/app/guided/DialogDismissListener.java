/*
 * Click listener for dialogs whose behaviour is chosen by an integer kind fixed at construction;
 * kinds 0, 1 and 2 dismiss the dialog.
 */
package app.guided;

import android.content.DialogInterface;

import app.install.ui.ExtractArchiveTask;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            // Any other kind never calls dismiss.
            default:
                {
                    kotlin.reflect.KProperty[] properties = ExtractArchiveTask.activityRefProps;
                    return;
                }
        }
    }
}

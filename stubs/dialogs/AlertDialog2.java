// Stands in for appcompat's AlertDialog under the name the decompiled app.ui.ErrorDetailsClickListener
// imports: it is the served dialog, built by alerts.AlertDialogBuilder.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialog2 extends AlertDialog {
    public AlertDialog2(Context context) {
        super(context);
    }
}

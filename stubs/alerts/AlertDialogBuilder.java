// Stands in for appcompat's AlertDialog.Builder under the name the decompiled
// app.ui.ErrorDetailsClickListener imports (it sets the message on the builder's params, which the served
// builder keeps private): create() builds the served dialog with that message.
package alerts;

import android.content.Context;

import dialogs.AlertDialog2;

public class AlertDialogBuilder {
    public final Context context;
    public final Params params = new Params();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog2 create() {
        AlertDialog2 dialog = new AlertDialog2(context);
        dialog.setMessage(params.message);
        return dialog;
    }

    public static final class Params {
        public CharSequence message;
    }
}

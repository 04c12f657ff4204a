package backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The pickers of the backup screen that return one file to read. Kind 0 (restore) lets the user
 * open any document, starting in the folder given as input (a document Uri, may be null); any
 * other kind (import) gets content of the MIME type given as input, for example every type.
 * The result is the picked file, or null when the picker was cancelled.
 */
public final class BackupContract extends ActivityResultContract<Object, Uri> {
    public final int kind;

    public BackupContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 0) {
            Intent intent = new ActivityResultContracts.OpenDocument().createIntent(context, new String[]{"*/*"});
            // The starting folder is only a hint, understood from API 26 on.
            if (input instanceof Uri && Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
            }
            return intent;
        }
        return new ActivityResultContracts.GetContent().createIntent(context, (String) input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}

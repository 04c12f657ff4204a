package contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The document pickers of the backup screen. Kind 0 creates the backup file: the input is the
 * suggested file name and the file is written as binary (the backup is encrypted). Any other kind
 * opens an existing document of one of the MIME types given as input (a String[]).
 * The result is the document's Uri, or null when the picker was cancelled.
 */
public final class DocumentContract extends ActivityResultContract<Object, Uri> {
    public final int kind;

    public DocumentContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 0) {
            return new ActivityResultContracts.CreateDocument("application/octet-stream").createIntent(context, (String) input);
        }
        return new ActivityResultContracts.OpenDocument().createIntent(context, (String[]) input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (this.kind == 0) {
            return new ActivityResultContracts.CreateDocument("application/octet-stream").parseResult(resultCode, intent);
        }
        return new ActivityResultContracts.OpenDocument().parseResult(resultCode, intent);
    }
}

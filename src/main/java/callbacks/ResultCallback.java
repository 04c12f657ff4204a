package callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.backup.ExportResultCoroutineKt;
import app.backup.ImportFromUriCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the document picked on the backup screen (BackupRestoreFragment). The kind names the
 * picker: 13 is the newly created backup file, into which the settings are exported; 12 (restore),
 * 14 (open a document) and 15 (any content) are files whose settings are imported. The work runs on
 * the IO dispatcher and reports its outcome in a toast. A cancelled picker (null) does nothing.
 */
public final class ResultCallback implements ActivityResultCallback<Uri> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        if (this.kind == 13) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> ExportResultCoroutineKt.exportResult(uri, c));
            return;
        }
        // Nothing is left to do once the import is over: it already asks the home screen to
        // rebuild on its next resume.
        Runnable onDone = () -> { };
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> ImportFromUriCoroutineKt.importFromUri(uri, onDone, c));
    }
}

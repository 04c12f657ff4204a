package app.backup

import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope

/**
 * Finds where the restore picker of the backup screen opens (LauncherIconCoroutine runs it on the
 * IO dispatcher): the shared Download folder, where a saved backup usually is, or else the root of
 * the shared storage. Null when the shared storage is not mounted, so there is nothing to pick.
 */
class IconUriFetcher : suspend (CoroutineScope) -> Uri? {

    override suspend fun invoke(scope: CoroutineScope): Uri? {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return null
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val documentId = if (downloads.isDirectory) "primary:" + Environment.DIRECTORY_DOWNLOADS else "primary:"
        return DocumentsContract.buildDocumentUri(EXTERNAL_STORAGE_AUTHORITY, documentId)
    }

    private companion object {
        /** The system provider of the shared storage documents. */
        const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
    }
}

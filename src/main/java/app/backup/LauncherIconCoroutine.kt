/*
 * Fetches a URI on the IO dispatcher through IconUriFetcher, then passes it to the activity-result
 * launcher; a null URI or a failed launch shows an error toast.
 */
package app.backup

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LauncherIconCoroutine(private val uriHandler: ActivityResultLauncher<Uri>) {

    suspend fun run() {
        val uri = withContext(Dispatchers.IO,
             IconUriFetcher(),
        ) as Uri?

        if (uri == null) {
            app.home.ToastHelper.showError(null)
            return
        }

        try {
            uriHandler.launch(uri)
        } catch (e: Exception) {
            app.home.ToastHelper.showError(null)
        }
    }
}

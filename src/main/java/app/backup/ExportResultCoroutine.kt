/*
 * Exports preferences to the URI, shows a success or error toast, then runs onExportFinished on
 * the IO dispatcher.
 */
package app.backup

import android.net.Uri
import app.home.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportResult(uri: Uri) {
	val success = PreferencesBackup.exportPreferences(uri)
	if (success) ToastHelper.showSuccess(null) else ToastHelper.showError(null)
	withContext(Dispatchers.IO) { onExportFinished() }
}

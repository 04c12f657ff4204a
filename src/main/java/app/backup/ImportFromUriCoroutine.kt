package app.backup

import android.net.Uri
import app.core.util.AppHelper
import app.home.AppPreferences
import app.home.ToastHelper
import app.home.WallpaperController
import com.zaldatra.projengmenu.ui.home.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importFromUri(uri: Uri, onDone: Runnable) {
	val success = try {
		val bytes = MediaUtils.readUriBytes(AppHelper.getInstance(), uri)
		if (bytes == null) {
			false
		} else {
			// The backup file is encrypted, so it is decrypted back to the UTF-8 JSON text that
			// importPreferences parses.
			val decrypted = CryptoHelper.decrypt(bytes).toString(Charsets.UTF_8)
			val imported = try {
				PreferencesBackup.importPreferences(AppPreferences.getPreferences(), decrypted)
				true
			} catch (e: Exception) {
				e.printStackTrace()
				false
			}
			if (imported) {
				AppPreferences.migrateActionCategories()
				WallpaperController.getVisibleProviders().forEach {
					// Any exception here, such as a failed cast, is caught below and reports the
					// import as failed.
					val params = AppPreferences.backgroundSourceParams.get(it.getId()) as String
					// Blank params are skipped so that a provider keeps its current source.
					if (params.isNotBlank())
						it.setSourceParams(params)
				}
				true
			} else {
				false
			}
		}
	} catch (e: Exception) {
		e.printStackTrace()
		false
	}
	// Toasts and the caller's completion callback run on the main thread.
	withContext(Dispatchers.Main) {
		run {
			if (success) {
				ToastHelper.showSuccess(null)
				// The home screen is rebuilt on its next resume, so the imported theme and rows apply.
				MainActivity.reloadOnNextActivityResume = true
			} else {
				ToastHelper.showError(null)
			}
		}
		onDone.run()
	}
}

package app.backup

import android.net.Uri
import app.core.util.AppHelper
import app.home.AppPreferences
import app.home.ToastHelper
import app.home.WallpaperController
import app.ui.colors.AppEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importFromUri(uri: Uri, target: AppEntry) {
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
						it.getSource()?.o(params)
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
	// Toasts and recreate() must run on the main thread.
	withContext(Dispatchers.Main) {
		Event deliver action@{
			if (success) {
				// For a color scheme target, a missing or unreadable scheme still shows success
				// but skips the theme reload.
				if (target is ColorSchemeEntry) {
					val data = AppPreferences.getPreferences().getString("colorScheme_${target.key}", null)
						?: run { ToastHelper.showSuccess(null); return@action }
					target.decodedScheme = runCatching { ColorSchemeSerializer.deserialize(data) }.getOrNull()
						?: run { ToastHelper.showSuccess(null); return@action }
				}
				ToastHelper.showSuccess(null)
				// Theme names are saved before recreate() so the rebuilt screen uses the imported
				// theme.
				CURRENT_APP_THEME = AppPreferences.getTheme().name
				CURRENT_WIDGET_THEME = AppPreferences.getWidgetTheme().name
				themeSwitched = true
				recreate()
			} else {
				ToastHelper.showError(null)
			}
		}
	}
}

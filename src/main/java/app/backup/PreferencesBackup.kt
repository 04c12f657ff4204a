/*
 * Turns SharedPreferences into a JSON object and back, for an encrypted backup file. Export first
 * stores each visible wallpaper provider's source params into preferences. It then serializes
 * every entry except keys containing "nexp", encrypts the JSON and writes it to a content URI.
 * Import takes already-decrypted JSON and stages every entry in one editor that is applied at the
 * end. Each value's preference type is inferred from its JSON form.
 */
package app.backup

import android.content.SharedPreferences
import android.net.Uri
import app.core.util.AppHelper
import app.home.AppPreferences
import app.home.WallpaperController
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.io.IOException

object PreferencesBackup {

	fun exportPreferences(uri: Uri): Boolean {
		for (p in WallpaperController.getVisibleProviders())
			// Copies the live provider params into preferences so the backup carries them.
			AppPreferences.backgroundSourceParams.put(p.getId(), p.getSourceParams())
		val json = preferencesToJson(AppPreferences.getPreferences())
		// If encryption throws, the result is null and the elvis returns false before any output
		// stream is opened.
		val bytes = try {
			CryptoHelper.encrypt(json.toByteArray(Charsets.UTF_8))
		} catch (e: Exception) {
			null
		} ?: return false
		val context = AppHelper.getInstance()
		return try {
			context.contentResolver.openOutputStream(uri).use { it!!.write(bytes) }
			true
		} catch (e: IOException) {
			loge(e.toString())
			false
		}
	}

	fun importPreferences(preferences: SharedPreferences, s: String) {
		val document = Json.parseToJsonElement(s)
		val rootObject =
			document as? JsonObject ?: throw IllegalArgumentException("Expected JSON object for preferences import")
		val editor = preferences.edit()
		// Any unsupported key throws before apply, so nothing from the file is written.
		for ((key, element) in rootObject) {
			when (element) {
				is JsonPrimitive -> {
					if (element.isString) editor.putString(key, element.content)
					else {
						val raw = element.content
						// Unquoted true or false becomes a Boolean; other unquoted numbers become
						// an Int when they fit in 32 bits, for example 5 becomes an Int,
						// 3000000000 a Long and 1.5 a Float.
						if (raw.equals("true", ignoreCase = true) || raw.equals("false", ignoreCase = true))
							editor.putBoolean(key, raw.equals("true", ignoreCase = true))
						else {
							val l = element.longOrNull
							if (l != null && l >= Int.MIN_VALUE && l <= Int.MAX_VALUE)
								editor.putInt(key, l.toInt())
							else l?.let { editor.putLong(key, it) } ?: raw.toFloatOrNull()?.let {
								editor.putFloat(
									key,
									it
								)
							}
						}
					}
				}

				is JsonArray -> {
					// Only all-string arrays become string sets; an empty array passes and stores
					// an empty set.
					if (element.all { it is JsonPrimitive && it.isString }) {
						val set = mutableSetOf<String>()
						for (item in element) set.add(item.jsonPrimitive.content)
						editor.putStringSet(key, set)
					} else throw IllegalArgumentException("Unsupported JSON element type for key $key")
				}

				else -> throw IllegalArgumentException("Unsupported JSON element type for key $key")
			}
		}
		editor.apply()
	}

	private fun preferencesToJson(preferences: SharedPreferences): String {
		val map = mutableMapOf<String, JsonElement>()
		// keys containing "nexp" are left out of the backup
		preferences.all.filterNot { "nexp" in it.key }.forEach { (key, value) ->
			when (value) {
				is String -> map[key] = JsonPrimitive(value)
				is Boolean -> map[key] = JsonPrimitive(value)
				is Int -> map[key] = JsonPrimitive(value)
				is Long -> map[key] = JsonPrimitive(value)
				is Float -> map[key] = JsonPrimitive(value)
				is Set<*> -> {
					// A non-string set throws IllegalArgumentException, which escapes
					// exportPreferences uncaught.
					require(value.all { it is String }) { "Unsupported set type" }
					map[key] = JsonArray(value.map { it as String }.map { JsonPrimitive(it) })
				}

				else -> throw IllegalArgumentException("Unsupported preference type ${value?.javaClass} for key $key")
			}
		}
		return JsonObject(map).toString()
	}
}

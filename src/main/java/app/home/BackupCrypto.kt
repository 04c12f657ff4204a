package app.home

import kotlinx.serialization.json.Json

/**
 * The JSON format of the settings the launcher stores as text (the last wallpaper, backups).
 */
object BackupCrypto {
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /** Unknown keys are skipped when reading, so values written by other versions still load. */
    @JvmStatic
    fun createJson(): Json = json
}

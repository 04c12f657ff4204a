// Stands in for Firebase Sessions' RemoteSettings and its SettingsCache (firebase-sessions, not served
// by any registry reachable here), under the name the decompiled app.sessions.AppEntry uses: the cache
// holds the sampling rate stored in the settings DataStore; refresh() stores what the fetcher brings.
package app.sessions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import app.subtitle.SubtitleRepository
import configsource.ConfigSource
import coroutines.Consumer2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import sessioncommon.AppDetails

class ConfigRepository(
    private val backgroundDispatcher: Consumer2,
    private val installations: ConfigSource,
    private val appDetails: AppDetails,
    private val fetcher: SubtitleRepository,
    private val dataStore: DataStore<Preferences>
) {
    class SessionConfigs(val samplingRate: Double?)

    class Cache(var sessionConfigs: SessionConfigs)

    private val cache = Cache(read(runBlocking { dataStore.data.first() }))

    fun configCache(): Cache = cache

    suspend fun refresh() = withContext(backgroundDispatcher) {
        val quality = fetcher.fetch()?.optJSONObject("app_quality") ?: return@withContext
        if (!quality.has("sampling_rate")) return@withContext
        val stored = dataStore.edit { it[SAMPLING_RATE] = quality.getDouble("sampling_rate") }
        cache.sessionConfigs = read(stored)
    }

    private fun read(preferences: Preferences) = SessionConfigs(preferences[SAMPLING_RATE])

    private companion object {
        val SAMPLING_RATE = doublePreferencesKey("firebase_sessions_sampling_rate")
    }
}

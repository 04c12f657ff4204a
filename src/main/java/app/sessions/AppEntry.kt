/*
 * Wires up session configuration for an app handle and resolves a sampling rate from a local
 * override or the cached remote config. The constructor builds LocalSettings and a
 * ConfigRepository backed by a data store scoped to the Context. refreshConfigs updates the
 * repository that getSamplingRate reads through configCache.
 */
package app.sessions

import android.content.Context
import app.subtitle.SubtitleRepository
import app.ui2.DownloadContext
import configsource.ConfigSource
import coroutines.Consumer2
import firebasecore.AppHandle
import localconfig.LocalSettings
import sessioncommon.AppDetails
import sessioncommon.StoreNames

class AppEntry(
    firebaseApp: AppHandle,
    previewsLoader: Consumer2,
    mangaLoader: Consumer2,
    config: ConfigSource
) {
    companion object {
        private val Context.dataStore by com.bumptech.glide.c_2.Z(
            StoreNames.CONFIG_STORE,
            DownloadContext(GlowMode.DEFAULT)
        )
    }

    val localStore: LocalSettings
    private val repository: ConfigRepository

    init {
        // Called before anything else is read from the handle.
        firebaseApp.checkValid()
        val context = firebaseApp.applicationContext
        val appDetails = AppDetails.of(firebaseApp)
        localStore = LocalSettings(context)
        val subtitleRepository = SubtitleRepository(appDetails, previewsLoader)
        repository = ConfigRepository(mangaLoader, config, appDetails, subtitleRepository, context.dataStore)
    }

    fun getSamplingRate(): Double {
        // A local override wins when it is a valid rate, then the remote value, else everything is sampled
        localStore.samplingRate()?.let { rate ->
            if (rate in 0.0..1.0) return rate
        }
        // For example, a local value of 1.5 is out of range and skipped, so a cached remote 0.25
        // is returned.
        repository.configCache().sessionConfigs.samplingRate?.let { rate ->
            if (rate in 0.0..1.0) return rate
        }
        return 1.0
    }

    suspend fun refreshConfigs() {
        repository.refresh()
    }
}

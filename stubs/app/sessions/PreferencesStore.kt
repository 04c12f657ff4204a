// Stands in for Firebase Sessions' settings cache (firebase-sessions, not served by any registry reachable
// here) as the decompiled app/sessions/PreferencesLoader.kt reads it: dataStore.data() is the settings
// DataStore's preferences (each as the read-only app.flow.MutablePreferences the loader expects), update()
// keeps the loaded copy as the current settings.
package app.sessions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.flow.MutablePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferencesStore(store: DataStore<Preferences>) {
    class Source(private val store: DataStore<Preferences>) {
        fun data(): Flow<Preferences> = store.data.map { MutablePreferences(it.asMap().toMutableMap(), true) }
    }

    val dataStore = Source(store)

    var current: Preferences? = null
        private set

    fun update(preferences: Preferences) {
        current = preferences
    }
}

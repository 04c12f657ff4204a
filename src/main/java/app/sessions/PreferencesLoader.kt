package app.sessions

import collections.MapCopies
import flowhelpers.awaitFirst
import prefs.PreferenceMap
import java.util.Collections

class PreferencesLoader(
    private val target: PreferencesStore
) {
    suspend fun load() {
        // Reads the current stored preferences and hands back a mutable copy of them
        val preferences = awaitFirst(target.dataStore.data()) as PreferenceMap
        val snapshot = MapCopies.mutableCopy(Collections.unmodifiableMap(preferences.preferencesMap))
        target.update(PreferenceMap(snapshot, true))
    }
}

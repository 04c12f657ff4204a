package app.flow

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Copies [value] into new, unfrozen preferences, lets [block] edit the copy and returns it.
 */
suspend fun PreferencesSnapshot(value: MutablePreferences, block: suspend MutablePreferences.() -> Unit): MutablePreferences {
    // toMutableMap makes a new map, so edits made in block never reach value.
    val filter = value.toMutablePreferences()
    block(filter)
    return filter
}

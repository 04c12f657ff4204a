package app.flow

import app.flow.MutablePreferences
import java.util.Collections

/**
 * Copies [value] into new, unfrozen preferences, lets [block] edit the copy and returns it.
 */
suspend fun PreferencesSnapshot(value: MutablePreferences, block: suspend MutablePreferences.() -> Unit): MutablePreferences {
    // toMutableMap makes a new map, so edits made in block never reach value.
    val snapshot = Collections.unmodifiableMap(value.preferencesMap).toMutableMap()
    val filter = MutablePreferences(snapshot, false)
    block(filter)
    return filter
}

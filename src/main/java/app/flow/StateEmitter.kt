package app.flow

import app.flow.MutablePreferences

/**
 * Applies [block] to [value] and freezes the preferences it returns.
 */
internal suspend fun StateEmitter(value: MutablePreferences, block: suspend MutablePreferences.() -> MutablePreferences): MutablePreferences {
    // Frozen only after block finishes, so block may still edit result.
    val result = block(value)
    result.frozen.set(true)
    return result
}

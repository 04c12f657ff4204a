// Stands in for Firebase Sessions' corruption handler of its settings DataStore (firebase-sessions, not
// served by any registry reachable here), under the name the decompiled app.sessions.AppEntry uses: a
// corrupt store is logged and replaced by empty preferences.
package app.sessions

import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

object GlowMode {
    @JvmField
    val DEFAULT: (CorruptionException) -> Preferences = { ex ->
        Log.w("FirebaseSessions", "CorruptionException in settings DataStore.", ex)
        emptyPreferences()
    }
}

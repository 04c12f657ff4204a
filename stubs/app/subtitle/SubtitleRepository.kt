// Stands in for Firebase Sessions' RemoteSettingsFetcher (firebase-sessions, not served by any registry
// reachable here) under the name the decompiled app.sessions.AppEntry imports. Its server is Firebase's
// own settings host, which no run here may reach, so it fetches nothing (null: no settings).
package app.subtitle

import coroutines.Consumer2
import kotlinx.coroutines.withContext
import org.json.JSONObject
import sessioncommon.AppDetails

class SubtitleRepository(private val appDetails: AppDetails, private val blockingDispatcher: Consumer2) {
    suspend fun fetch(): JSONObject? = withContext(blockingDispatcher) { null }
}

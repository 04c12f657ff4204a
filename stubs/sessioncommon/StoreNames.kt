// Stands in for Firebase Sessions' SessionDataStoreConfigs (firebase-sessions, not served by any registry
// reachable here) under the name the decompiled app.sessions.AppEntry imports: the settings store's name.
package sessioncommon

object StoreNames {
    const val CONFIG_STORE = "firebase_session_settings"
}

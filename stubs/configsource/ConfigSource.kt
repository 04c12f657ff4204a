// Stands in for com.google.firebase.installations.FirebaseInstallationsApi (firebase-installations, not
// served by any registry reachable here) under the name the decompiled app.sessions.AppEntry imports; it
// only passes the API on to the settings repository (app.sessions.ConfigRepository), which asks nothing of it.
package configsource

interface ConfigSource

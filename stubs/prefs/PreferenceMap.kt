// Stands in for DataStore's MutablePreferences under the name the decompiled app/sessions/PreferencesLoader.kt
// imports: it is app.flow.MutablePreferences (a stand-in handing on to the served class).
package prefs

typealias PreferenceMap = app.flow.MutablePreferences

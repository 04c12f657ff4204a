// Stands in for Firebase Sessions' ApplicationInfo (firebase-sessions, not served by any registry
// reachable here) under the name the decompiled app.sessions.AppEntry imports: of() reads the app's
// package name and version from the Firebase app's context.
package sessioncommon

import firebasecore.AppHandle

class AppDetails(val packageName: String, val versionName: String) {
    companion object {
        @JvmStatic
        fun of(firebaseApp: AppHandle): AppDetails {
            val context = firebaseApp.applicationContext
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return AppDetails(context.packageName, info.versionName ?: "")
        }
    }
}

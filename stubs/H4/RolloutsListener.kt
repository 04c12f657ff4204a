// Stands in for Firebase Crashlytics' Remote Config rollouts listener (not served here) under the minified
// name app.download.MultiRoleHolder builds for the metadata it keeps (H4.b_2 with that metadata): it is
// an H4.b_2 subscriber, which logs each rollouts state it is given for the metadata.
package H4

import android.util.Log

fun b_2(metadata: Any?): b_2 =
    b_2 { rolloutsState -> Log.d("FirebaseCrashlytics", "Rollouts state for $metadata: $rolloutsState") }

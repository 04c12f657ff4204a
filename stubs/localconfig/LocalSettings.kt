// Stands in for Firebase Sessions' LocalOverrideSettings (firebase-sessions, not served by any registry
// reachable here) under the name the decompiled app.sessions.AppEntry imports: the sampling rate that the
// app's manifest sets in the meta-data firebase_sessions_sampling_rate, null where it sets none.
package localconfig

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

class LocalSettings(context: Context) {
    private val metadata: Bundle = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY

    fun samplingRate(): Double? =
        if (metadata.containsKey(SAMPLING_RATE)) metadata.getDouble(SAMPLING_RATE) else null

    private companion object {
        const val SAMPLING_RATE = "firebase_sessions_sampling_rate"
    }
}

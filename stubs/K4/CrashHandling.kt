// Stands in for Firebase Crashlytics' crash-handling callable (not served here) under the minified name
// app.download.MultiRoleHolder builds (K4.n_2 with the controller, the time, the crash, its thread and
// the settings provider): no Crashlytics report store runs here, so it logs the crash when the current
// settings collect reports, and gives a completed task.
package K4

import S4.b_2
import android.util.Log
import com.google.android.gms.tasks.Tasks
import worker.TaskCallable

fun n_2(controller: p_2, timestampMillis: Long, throwable: Throwable, thread: Thread, settingsProvider: b_2): TaskCallable =
    TaskCallable {
        if (settingsProvider.a().featureFlags.collectReports) {
            Log.e("FirebaseCrashlytics", "Fatal crash on thread " + thread.name + " at " + timestampMillis, throwable)
        }
        Tasks.forResult(null)
    }

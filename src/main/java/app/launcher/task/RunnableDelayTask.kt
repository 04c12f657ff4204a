/*
 * Waits 500 ms, runs the runnable if there is one, then sets the ToastHelper message to null.
 */
package app.launcher.task

import app.home.ToastHelper
import kotlinx.coroutines.delay

class RunnableDelayTask(private val runnable: Runnable?) {
    suspend fun run() {
        delay(500)
        runnable?.run()
        ToastHelper.setMessage(null)
    }
}

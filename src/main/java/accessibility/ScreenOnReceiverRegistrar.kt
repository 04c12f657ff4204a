/*
 * Registers a ClockReceiver for screen-on broadcasts, bound to a producer scope, then suspends
 * until that flow closes, when ScreenReceiverCleanup gets the context and receiver.
 */
package accessibility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.home.task.ClockReceiver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScreenOnReceiverRegistrar(private val context: Context) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        val screenOnReceiver: BroadcastReceiver = ClockReceiver(5, scope)
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
        context.registerReceiver(screenOnReceiver, intentFilter)
        // Unregister once the flow is closed
        scope.awaitClose(ScreenReceiverCleanup(context, screenOnReceiver))
    }
}

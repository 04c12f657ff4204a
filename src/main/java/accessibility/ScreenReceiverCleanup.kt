package accessibility

import android.content.BroadcastReceiver
import android.content.Context

/** Unregisters the screen-on receiver once its flow closes (see [ScreenOnReceiverRegistrar]). */
internal class ScreenReceiverCleanup(
    private val context: Context,
    private val receiver: BroadcastReceiver,
) : () -> Unit {
    override fun invoke() = context.unregisterReceiver(receiver)
}

// Stands in for kotlinx-coroutines' emitAll of a channel (FlowKt.emitAllImpl, internal to the served library)
// under the minified name the decompiled app.util2.HtmlCompat imports: p(collector, channel, consume) sends
// every element the channel receives to the collector; with consume the channel is cancelled when the
// collector stops.
package android.support.v4.media.session

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object b_2 {
    @JvmStatic
    suspend fun p(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (element in channel) {
                collector.emit(element)
            }
        }
    }
}

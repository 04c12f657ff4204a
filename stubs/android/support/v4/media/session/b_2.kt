// Stands in for kotlinx-coroutines' emitAll of a channel (FlowKt.emitAllImpl, internal to the served library)
// under the minified name the decompiled app.util2.HtmlCompat imports: p(collector, channel, consume) sends
// every element the channel receives to the collector; with consume the channel is cancelled when the
// collector stops. d and f are kotlinx-serialization-json's asJsonEncoder and asJsonDecoder, which the decompiled
// copy e8.*'s serializers call: the encoder or decoder must be the JSON one (f8.r_2, f8.q_2). w is
// kotlinx.serialization's nullable serializer (R8 moved it here), which the app.lanvono.entity serializers use
// for their elements that may be null: a null is written and read as the format's null, any other value by the
// given serializer.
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

    @JvmStatic
    fun d(encoder: Any): f8.r_2 = encoder as? f8.r_2
        ?: throw IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got ${encoder::class}")

    @JvmStatic
    fun f(decoder: Any): f8.q_2 = decoder as? f8.q_2
        ?: throw IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got ${decoder::class}")

    @JvmStatic
    fun w(serializer: Z7.a_2): Z7.a_2 = object : Z7.a_2 {
        override fun a(encoder: f8.r_2, value: Any?) {
            if (value == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeNotNullMark()
                serializer.a(encoder, value)
            }
        }

        override fun c(decoder: c8.b_2): Any? =
            if (decoder.decodeNotNullMark()) serializer.c(decoder) else decoder.decodeNull()

        override fun d(): b8.h_2 = serializer.d()
    }
}

// Stands in for kotlinx-serialization's CompositeDecoder under the name the decompiled app.util2.HtmlCompat
// imports: the served decoder, its serializers module as module.
package decoding

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

interface CompositeReader : CompositeDecoder {
    val module: SerializersModule
        get() = serializersModule
}

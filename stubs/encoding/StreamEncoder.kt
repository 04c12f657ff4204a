// Stands in for kotlinx-serialization's Encoder under the name the decompiled app.util2.HtmlCompat imports:
// the served type.
package encoding

typealias StreamEncoder = kotlinx.serialization.encoding.Encoder

// Stands in for kotlinx-serialization's SerialDescriptor under the name the decompiled app.util2.HtmlCompat
// imports: the served type.
package descriptors

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor

// Stands in for kotlinx-coroutines' Flow under the name the decompiled app.util2.HtmlCompat imports: the
// served type.
package streams

typealias Stream = kotlinx.coroutines.flow.Flow<Any?>

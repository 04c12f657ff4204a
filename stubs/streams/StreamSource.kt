// Stands in for the source of a kotlinx-coroutines channel flow under the name the decompiled
// app.util2.HtmlCompat imports (it only passes one on to support.StreamTask): the served Flow.
package streams

typealias StreamSource = kotlinx.coroutines.flow.Flow<Any?>

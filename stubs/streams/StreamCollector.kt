// Stands in for kotlinx-coroutines' FlowCollector under the name the decompiled app.util2.HtmlCompat imports:
// the served type.
package streams

typealias StreamCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

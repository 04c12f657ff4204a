// Stands in for the transform of kotlinx-coroutines' Flow.transform under the name the decompiled
// app.util2.HtmlCompat imports: each upstream value with the downstream collector to emit to.
package collectors

import kotlinx.coroutines.flow.FlowCollector

fun interface StreamTransform {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}

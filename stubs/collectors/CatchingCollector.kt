// Stands in for the collector of kotlinx-coroutines' Flow.catch (internal to the served library) under the
// name the decompiled app.util2.HtmlCompat imports: it hands each value on to downstream and keeps in
// fromDownstream what downstream throws. kind is the R8-merged role.
package collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CatchingCollector(
    private val downstream: FlowCollector<Any?>,
    private val fromDownstream: Ref.ObjectRef<Throwable?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            fromDownstream.element = e
            throw e
        }
    }
}

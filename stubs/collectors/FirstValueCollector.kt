// Stands in for the collector of kotlinx-coroutines' Flow.first (internal to the served library) under the
// name the decompiled app.util2.HtmlCompat imports: it keeps the first value in result and aborts the flow
// (flowops.AbortFlowSignal with itself as owner). kind is the R8-merged role.
package collectors

import flowops.AbortFlowSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FirstValueCollector(@JvmField val kind: Int, private val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowSignal(this)
    }
}

// Stands in for kotlinx-coroutines' SharedFlowImpl under the name the decompiled app.util2.HtmlCompat
// imports: collect takes the collecting coroutine's continuation (a tasks.CollectTask) and collects the
// served shared flow into the collector; a shared flow never completes, so it returns COROUTINE_SUSPENDED.
package sharing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class SharedEmitter(private val flow: SharedFlow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, task: Continuation<Any?>): Any? {
        val block: suspend () -> Nothing = { flow.collect(collector) }
        return block.startCoroutineUninterceptedOrReturn(task)
    }
}

// Stands in for kotlinx-coroutines' SafeFlow (the flow { } builder) under the name the decompiled
// app.util2.HtmlCompat imports: collecting runs block (a suspend FlowCollector.() -> Unit as its compiled
// Function2) on the collector.
package builders

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockStream(private val block: (Any?, Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(collector, continuation) }
    }
}

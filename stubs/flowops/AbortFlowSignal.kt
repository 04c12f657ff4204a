// Stands in for kotlinx-coroutines' AbortFlowException (internal to the served library) under the name the
// decompiled app.util2.HtmlCompat imports: thrown by a collector (owner) that needs no more values.
package flowops

import java.util.concurrent.CancellationException

class AbortFlowSignal(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

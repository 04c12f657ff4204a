// Stands in for kotlinx-coroutines' job-state helpers (internal to the served library) under the name the
// decompiled app.util2.HtmlCompat imports: the marker of a completion that waits for children, the value of a
// final state, and the served ensureActive.
package jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object Coroutines {
    @JvmField
    val COMPLETING_WAITING_CHILDREN: Any = Marker("COMPLETING_WAITING_CHILDREN")

    /** The value of a final state: scopes.ScopeCoroutine keeps the value itself as its state. */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state

    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }

    private class Marker(private val name: String) {
        override fun toString() = name
    }
}

// Stands in for kotlinx-coroutines' updateThreadContext/restoreThreadContext (internal to the served library)
// under the name the decompiled app.util2.HtmlCompat imports: update installs every ThreadContextElement of
// the context on the current thread and returns their old values, which restore puts back in reverse order.
package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContexts {
    /** countOrElement is the library's hint (a count or the one element); the context is walked anyway. */
    @JvmStatic
    fun update(context: CoroutineContext, countOrElement: Any?): Any? {
        val installed = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadElement = element as ThreadContextElement<Any?>
                installed.add(threadElement to threadElement.updateThreadContext(context))
            }
        }
        return installed
    }

    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) {
        @Suppress("UNCHECKED_CAST")
        val installed = oldState as List<Pair<ThreadContextElement<Any?>, Any?>>
        for ((element, oldValue) in installed.asReversed()) {
            element.restoreThreadContext(context, oldValue)
        }
    }
}

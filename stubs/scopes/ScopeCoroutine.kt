// Stands in for kotlinx-coroutines' ScopeCoroutine (internal to the served library) under the name the
// decompiled app.util2.HtmlCompat imports: the coroutine of a scope block, which completes once with the
// block's result (a value or a jobs.CompletedFailure) and hands it to the caller's continuation. It starts no
// children, so it never waits for them.
package scopes

import jobs.CompletedFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class ScopeCoroutine(
    override val context: CoroutineContext,
    @JvmField val uCont: Continuation<Any?>,
) : Continuation<Any?> {
    private var state: Any? = ACTIVE

    /** Completes with proposedUpdate and returns the final state; a second completion throws. */
    fun makeCompletingOnce(proposedUpdate: Any?): Any? {
        check(state === ACTIVE) {
            "Job $this is already complete or completing, but is being completed with $proposedUpdate"
        }
        state = proposedUpdate
        return proposedUpdate
    }

    /** Runs after a completion that the caller receives directly, not through uCont. */
    open fun afterCompletionUndispatched() {}

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        makeCompletingOnce(if (failure != null) CompletedFailure(failure, false) else result.getOrNull())
        uCont.resumeWith(result)
    }

    private companion object {
        val ACTIVE = Any()
    }
}

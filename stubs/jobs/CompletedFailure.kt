// Stands in for kotlinx-coroutines' CompletedExceptionally (internal to the served library) under the name
// the decompiled app.util2.HtmlCompat imports: the final state of a coroutine that failed with cause.
package jobs

open class CompletedFailure(@JvmField val cause: Throwable, handled: Boolean) {
    @JvmField
    var handled = handled

    override fun toString(): String = "CompletedFailure[$cause]"
}

// Stands in for kotlinx-coroutines' DispatchException (internal to the served library) under the name the
// decompiled app.util2.HtmlCompat imports: a failure of a dispatcher, wrapping the exception it threw.
package jobs

class DispatchFailure(val originalCause: Throwable) : RuntimeException(originalCause)

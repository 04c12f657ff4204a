// Stands in for kotlinx-coroutines' Job, as the handle app.util2.HtmlCompat.cancelWithoutCause cancels, under
// the name the decompiled app.util2.HtmlCompat imports: the served type.
package cancellation

typealias Cancellable = kotlinx.coroutines.Job

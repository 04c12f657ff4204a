// Stands in for kotlinx-coroutines' Job under the name the decompiled app.util2.HtmlCompat imports: the
// served type (its cancellation reason is read through app.util2.cancellationReason).
package jobs

typealias Job = kotlinx.coroutines.Job

// Stands in for kotlinx-coroutines' CancellableContinuation under the name the decompiled
// app.util2.HtmlCompat imports: the served type.
package jobs

typealias CancellableTask = kotlinx.coroutines.CancellableContinuation<Any?>

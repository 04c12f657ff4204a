// Stands in for the coroutine that kotlinx-coroutines' startUndispatched resumes (a Continuation) under the
// name the decompiled app.util2.HtmlCompat imports: the served type.
package jobs

typealias BaseCoroutine = kotlin.coroutines.Continuation<Any?>

// Stands in for the continuation of a collecting coroutine (kotlinx-coroutines) under the name the decompiled
// app.util2.HtmlCompat imports: the served type.
package tasks

typealias CollectTask = kotlin.coroutines.Continuation<Any?>

// Stands in for a suspend block of kotlinx-coroutines (compiled as a Function2 of a receiver and a
// continuation) under the name the decompiled app.util2.HtmlCompat imports: the served function type.
package tasks

typealias TaskBlock = (Any?, Any?) -> Any?

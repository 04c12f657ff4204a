// Stands in for Guava's Supplier (not on this build's class path) under the name the decompiled
// app.util2.HtmlCompat imports: a source of one value.
package suppliers

fun interface Supplier {
    fun get(): Any?
}

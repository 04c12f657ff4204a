// Stands in for Guava's Suppliers.MemoizingSupplier (not on this build's class path) under the name the
// decompiled app.util2.HtmlCompat imports: the delegate is asked once, on the first get, and its value kept.
package suppliers

open class MemoizingSupplier(private val delegate: Supplier) : Supplier {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

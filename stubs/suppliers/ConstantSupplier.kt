// Stands in for Guava's Suppliers.ofInstance (not on this build's class path) under the name the decompiled
// app.util2.HtmlCompat imports: it always supplies value.
package suppliers

import java.io.Serializable

class ConstantSupplier(private val value: Any?) : Supplier, Serializable {
    override fun get(): Any? = value
}

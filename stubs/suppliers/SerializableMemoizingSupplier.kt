// Stands in for Guava's serializable memoizing supplier (not on this build's class path) under the name the
// decompiled app.util2.HtmlCompat imports: a suppliers.MemoizingSupplier of a Serializable delegate that is
// Serializable too.
package suppliers

import java.io.Serializable

class SerializableMemoizingSupplier(delegate: Supplier) : MemoizingSupplier(delegate), Serializable

// Stands in for kotlinx-coroutines' NULL symbol (internal to the served library) under the name the
// decompiled app.util2.HtmlCompat imports: a value no flow emits, marking "nothing yet".
package flowops

object Markers {
    @JvmField
    val NULL: Any = object : Any() {
        override fun toString() = "NULL"
    }
}

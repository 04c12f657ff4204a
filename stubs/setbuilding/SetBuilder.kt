// Stands in for the Kotlin stdlib's SetBuilder (internal to the served stdlib, the builder of buildSet) under
// the name the decompiled app.util2.HtmlCompat imports: the elements go to backing, which build makes
// read-only; EMPTY is the built empty set.
package setbuilding

class SetBuilder(@JvmField val backing: Backing = Backing()) {
    fun add(element: Any?): Boolean = backing.add(element)

    class Backing {
        private val elements = LinkedHashSet<Any?>()
        private var readOnly = false

        val size: Int
            get() = elements.size

        fun add(element: Any?): Boolean {
            check(!readOnly) { "The set is already built" }
            return elements.add(element)
        }

        fun build() {
            readOnly = true
        }
    }

    companion object {
        @JvmField
        val EMPTY = SetBuilder(Backing().apply { build() })
    }
}

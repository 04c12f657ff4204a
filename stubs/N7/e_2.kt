// Stands in for kotlinx-collections-immutable's PersistentOrderedSetIterator under the minified name the
// decompiled N7.c_2 iterates with: from the first element it follows the links, the map value of each
// element, to the next one until the O7.b_2 end marker.
package N7

class e_2(private var nextElement: Any?, private val map: Map<Any?, Any?>) : Iterator<Any?> {
    override fun hasNext(): Boolean = nextElement !== O7.b_2.a

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val element = nextElement
        nextElement = (map[element] as Links).next
        return element
    }

    /** An element's map value: the elements before and after it. */
    class Links(@JvmField val previous: Any?, @JvmField val next: Any?)
}

// Stands in for the value tests kotlinx-collections-immutable's PersistentOrderedSet.equals passes to its
// map's node comparison, under the minified name the decompiled N7.c_2 uses (E for another set, F for a
// set builder). The map's values are the links between elements, which differ with the order the
// elements came in; equal sets need only the same keys, so every pair of values passes.
package N7

class b_2 private constructor() : (Any?, Any?) -> Boolean {
    override fun invoke(value: Any?, otherValue: Any?): Boolean = true

    companion object {
        @JvmField
        val E = b_2()

        @JvmField
        val F = b_2()
    }
}

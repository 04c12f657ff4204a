/*
 * Implements a read-only Set backed by a PersistentHashMap: membership checks the map's keys, size
 * reads the map's D, and iteration is delegated to e_2 built from C and the map. equals rejects
 * non-sets and size mismatches cheaply before comparing any contents.
 */
package N7

import L7.PersistentHashMap

/**
 * A persistent set which uses a [PersistentHashMap] for its implementation.
 */
class c_2(
    @JvmField val C: Any?,
    @JvmField val D: Any?,
    @JvmField val hashMap: PersistentHashMap<Any?, Any?>
) : AbstractSet<Any?>(), J7.c_2<Any?> {

    override fun contains(element: Any?): Boolean = hashMap.containsKey(element)

    override val size: Int
        get() = hashMap.D

    override fun iterator(): Iterator<Any?> = e_2(C, hashMap)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is Set<*>) {
            return false
        }

        if (size != other.size) {
            return false
        }

        // When the other set is also c_2 or d_2, the two maps' C values are compared directly
        // through g, passing b_2.E or b_2.F by type; any other Set falls back to AbstractSet's
        // per-element comparison.
        return when (other) {
            is c_2 -> hashMap.C.g(other.hashMap.C, b_2.E)
            is d_2 -> hashMap.C.g(other.F.E, b_2.F)
            else -> super.equals(other)
        }
    }

    companion object {
        /**
         * An empty persistent hash set.
         */
        @JvmField
        val F = c_2(O7.b_2.a, O7.b_2.a, PersistentHashMap.E as PersistentHashMap<Any?, Any?>)
    }
}

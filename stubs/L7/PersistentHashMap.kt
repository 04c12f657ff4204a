// Stands in for kotlinx-collections-immutable's PersistentHashMap (internal to the served library) under
// the name the decompiled N7.c_2 imports: C is its node, which holds the entries in a served persistent
// map, D the entry count, E the empty map. A node's g tells whether another node holds the same keys,
// comparing their values with the given test.
package L7

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

class PersistentHashMap<K, V>(@JvmField val C: Node<K, V>, @JvmField val D: Int) : AbstractMap<K, V>() {
    override val size: Int
        get() = D

    override val entries: Set<Map.Entry<K, V>>
        get() = C.map.entries

    override fun containsKey(key: K): Boolean = C.map.containsKey(key)

    override fun get(key: K): V? = C.map[key]

    class Node<K, V>(@JvmField val map: PersistentMap<K, V>) {
        fun <V1> g(other: Node<K, V1>, equalValues: (V, V1) -> Boolean): Boolean {
            if (map.size != other.map.size) {
                return false
            }
            return map.all { (key, value) ->
                other.map.containsKey(key) && equalValues(value, other.map[key] as V1)
            }
        }
    }

    /** A map being built: E is its node so far. */
    class Builder<K, V>(@JvmField var E: Node<K, V>)

    companion object {
        @JvmField
        val E = PersistentHashMap<Nothing, Nothing>(Node(persistentHashMapOf()), 0)
    }
}

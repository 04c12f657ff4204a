// Stands in for the Kotlin stdlib's Map.toMutableMap under the name the decompiled
// app/sessions/PreferencesLoader.kt calls: a new mutable map with the same entries in the same order.
package collections

object MapCopies {
    @JvmStatic
    fun <K, V> mutableCopy(map: Map<out K, V>): MutableMap<K, V> = LinkedHashMap(map)
}

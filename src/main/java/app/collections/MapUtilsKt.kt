package app.collections

import java.util.LinkedHashMap
import java.util.NoSuchElementException

fun <K, V> Map<K, V>.getOrFail(key: K): V {
    return when (this) {
        is ImplicitDefaultMap -> this.getOrImplicitDefault(key)
        else -> {
            val value = this[key]
            // A null value is ambiguous; containsKey separates a stored null from a missing key.
            // The second lookup runs only when the value is null.
            if (value == null && !this.containsKey(key)) {
                throw NoSuchElementException("Key $key is missing in the map.")
            }
            // The value is either present or an explicitly stored null, so the cast is kept.
            @Suppress("UNCHECKED_CAST")
            value as V
        }
    }
}

/**
 * Puts every pair of this iterable into [map] and returns [map].
 * */
fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.putAllPairs(map: M): M {
    // Later pairs with the same key overwrite earlier ones.
    this.forEach { pair -> map[pair.first] = pair.second }
    return map
}

/**
 * Returns a read-only copy of this map: an empty map, a single-entry map,
 * or a [LinkedHashMap] copy that keeps the iteration order.
 */
public fun <K, V> Map<out K,V>.toMapSafe(): Map<K, V> = when (this.size) {
    // An empty map returns the shared emptyMap instead of a new copy.
    0 -> emptyMap()
    1 -> with(entries.iterator().next()) { java.util.Collections.singletonMap(key, value) }
    else -> this.copyToLinkedHashMap()
}

/**
 * Copies this map into a new [LinkedHashMap].
 */
public fun <K, V> Map<out K,V>.copyToLinkedHashMap(): Map<K, V> = LinkedHashMap(this)

package app.collections

/**
 * getOrFail hands lookups on these maps to getOrImplicitDefault, so each implementation decides
 * what an absent key yields instead of an exception.
 */
interface ImplicitDefaultMap<K, out V> : Map<K, V> {

    /**
     * Returns the value for the given [key].
     */
    fun getOrImplicitDefault(key: K): V
}

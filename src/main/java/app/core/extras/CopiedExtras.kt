/*
 * Snapshot of Extras: the constructor copies every entry of the given Extras, and get casts a
 * stored value to the key's type.
 */
package app.core.extras

class CopiedExtras(initialExtras: Extras) : Extras() {
    init {
        values.putAll(initialExtras.values)
    }

    @Suppress("UNCHECKED_CAST")
    public override operator fun <T : Any> get(key: Extras.Key<T>): T? =
        values[key] as T?
}

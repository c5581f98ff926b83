package app.core.extras

/**
 * Values stored under typed keys, the base of CopiedExtras (lifecycle 2.5's CreationExtras; the
 * served lifecycle 2.3.1 has none).
 */
abstract class Extras {
    val values: MutableMap<Key<*>, Any?> = mutableMapOf()

    interface Key<T>

    abstract operator fun <T : Any> get(key: Key<T>): T?
}

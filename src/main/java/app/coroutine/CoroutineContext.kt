/*
 * Defines a context of keyed elements that is combined, searched and shrunk by returning new
 * contexts; a single element acts as a context holding only itself.
 */
package app.coroutine

interface CoroutineContext {
    fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R
    operator fun <E : ContextElement> get(key: ContextKey<E>): E?

    fun minusKey(key: ContextKey<*>): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext
    interface ContextElement : CoroutineContext {
        val key: ContextKey<*>

        override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
            return operation(initial, this)
        }

        override fun <E : ContextElement> get(key: ContextKey<E>): E? {
            return if (this.key != key) null else this as E
        }

        override fun minusKey(key: ContextKey<*>): CoroutineContext {
            return if (this.key == key) EmptyContext else this
        }

        /**
         * Adding the empty context returns this element unchanged; otherwise each added element is
         * folded in, replacing any element with the same key.
         */
        override fun plus(context: CoroutineContext): CoroutineContext {
            return if (context === EmptyContext) this else context.fold(this, PlusAccumulator)
        }

    }

    interface ContextKey<E : ContextElement>
}

package app.store2

import function.Function

/**
 * Declares no members of its own; ReadableStore and Function share R.
 */
interface KeyedStore<
        R
        > : ReadableStore<R>, Function<R> {

}

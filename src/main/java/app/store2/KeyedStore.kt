/*
 * Declares an interface that joins KCallable and Function for result type R, adding no members of
 * its own.
 */
package app.store2

import kotlin.reflect.KCallable

interface KeyedStore<
        R
        > : KCallable<R>, Function<R> {

}

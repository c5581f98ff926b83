/*
 * Function type that also exposes its parameter count as arity.
 */
package kotlin.support

interface ArityFunction<out R> : Function<R> {
    val arity: Int
}

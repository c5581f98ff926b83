/*
 * A one-argument callback type; invoke takes a P1 and returns R, and lambdas convert to it.
 */
package app.function

fun interface Function1<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}

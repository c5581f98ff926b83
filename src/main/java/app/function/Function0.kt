/*
 * A no-argument callback type whose invoke returns R; lambdas convert to it because it is a fun
 * interface.
 */
package app.function

fun interface Function0<out R> : Function<R> {
    operator fun invoke(): R
}

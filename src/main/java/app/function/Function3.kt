/*
 * Names a three-parameter callback type by its variance alone; it declares no method of its own.
 */
package app.function

interface Function3<in P1, in P2, in P3, out R> : Function<R>

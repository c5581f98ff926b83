/*
 * Names a five-parameter callback type by its variance alone; it declares no method of its own.
 */
package app.function

interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>

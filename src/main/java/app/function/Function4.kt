/*
 * Names a four-parameter callback type by its variance alone; it declares no method of its own.
 */
package app.function

interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R>

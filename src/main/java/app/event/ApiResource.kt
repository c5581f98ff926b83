/*
 * Wraps a value with a mutable flag recording whether it was handled.
 */
package app.event

open class ApiResource<T>(val content: T) {
    var handled = false
}

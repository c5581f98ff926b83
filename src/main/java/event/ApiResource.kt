/*
 * Lets code in this package use app.event.ApiResource by its short name.
 */
package event

typealias ApiResource<T> = app.event.ApiResource<T>

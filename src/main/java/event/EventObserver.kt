/*
 * Lets code in this package use app.event.EventObserver by its short name.
 */
package event

typealias EventObserver<T> = app.event.EventObserver<T>

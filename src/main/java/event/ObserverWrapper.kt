/*
 * A second name for app.event.EventObserver, so both names denote the same type.
 */
package event

typealias ObserverWrapper<T> = app.event.EventObserver<T>

/*
 * Gives EventObserver a second name, ObserverWrapper, for this package's callers.
 */
package observer

typealias ObserverWrapper<T> = app.event.EventObserver<T>

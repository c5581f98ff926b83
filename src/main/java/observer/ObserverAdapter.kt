/*
 * Gives the app's EventObserver the name ObserverAdapter in this package.
 */
package observer

typealias ObserverAdapter<T> = app.event.EventObserver<T>

package events

/** The app's message bus under the name callers in this package import. */
typealias EventBus = app.event.EventBus

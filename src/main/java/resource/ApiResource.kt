package resource

/** The event wrapper under the name this package's callers import. */
typealias ApiResource<T> = app.event.ApiResource<T>

package app.common

/** app.event.ApiResource under the name this package's (Java) callers construct. */
open class ApiResource<T>(content: T) : app.event.ApiResource<T>(content)

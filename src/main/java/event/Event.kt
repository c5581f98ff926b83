package event

/** A one-shot event value, as app.event.ApiResource. */
typealias Event<T> = app.event.ApiResource<T>

package adapter

/** The adapter base over an observable list, under the name this package's callers import. */
typealias BaseListAdapter<T> = app.ui.adapter.BaseObservableAdapter<T>

package app.ui.base

/** The adapter base over an observable list, under the name this package's callers import. */
typealias ObservableListAdapter<T> = app.ui.adapter.BaseObservableAdapter<T>

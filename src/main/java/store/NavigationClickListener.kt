package store

/** The toolbar up button listener under the name this package's callers import. */
typealias NavigationClickListener = app.store.ui.BackClickListener

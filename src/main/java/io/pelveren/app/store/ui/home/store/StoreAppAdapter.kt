package io.pelveren.app.store.ui.home.store

/** The store tab's app list adapter. */
typealias StoreAppAdapter = app.store.ui.AppListAdapter

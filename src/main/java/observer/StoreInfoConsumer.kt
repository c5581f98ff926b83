package observer

/** The store-info consumer: TaskDispatcher's tag 22 (StoreViewModel2) replaces the banners and apps. */
typealias StoreInfoConsumer = app.store.tasks.TaskDispatcher

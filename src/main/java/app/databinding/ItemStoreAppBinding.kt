package app.databinding

/** A row of the store app list (item_store_app). */
typealias ItemStoreAppBinding = app.databinding.ActionItemBinding

package app.decoration

/** The list divider. */
typealias DividerDecoration = androidx.recyclerview.widget.DividerItemDecoration

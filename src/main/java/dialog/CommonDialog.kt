package dialog

/**
 * The common alert dialog is app.ui.dialog.DialogBuilder.
 */
typealias CommonDialog = app.ui.dialog.DialogBuilder

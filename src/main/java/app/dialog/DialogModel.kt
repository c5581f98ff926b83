package app.dialog

import app.store.RequestViewModel

/**
 * The view model of activity_permission (DialogBinding's variable); the layout reads none of its
 * members.
 */
class DialogModel : RequestViewModel()

/*
 * Exposes reloadAction, which posts int event 3001 each time it is invoked.
 */
package app.ui.notification

import app.store.RequestViewModel

class NotificationViewModel : RequestViewModel() {

    @JvmField
    val reloadAction: () -> Unit = { postIntEvent(3001) }
}

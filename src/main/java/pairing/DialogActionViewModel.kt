/*
 * Exposes two click callbacks that post the int events 1001 and 1002 through postIntEvent.
 */
package pairing

import app.store.RequestViewModel

class DialogActionViewModel : RequestViewModel() {

    @JvmField
    val primaryAction: () -> Unit = {
        postIntEvent(1001)
    }

    @JvmField
    val secondaryAction: () -> Unit = {
        postIntEvent(1002)
    }
}

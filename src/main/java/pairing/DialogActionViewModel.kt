package pairing

import app.store.RequestViewModel

/**
 * Primary and secondary buttons map to action codes 1001 and 1002.
 */
class DialogActionViewModel : RequestViewModel() {

    val onPrimary: () -> Unit = {
        postIntEvent(1001)
    }

    val onSecondary: () -> Unit = {
        postIntEvent(1002)
    }
}

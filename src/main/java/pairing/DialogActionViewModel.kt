package pairing

import app.store.RequestViewModel

/**
 * Primary and secondary buttons map to action codes 1001 and 1002.
 */
internal class DialogActionViewModel : RequestViewModel() {

    val onPrimary: () -> Unit = {
        action(1001)
    }

    val onSecondary: () -> Unit = {
        action(1002)
    }
}

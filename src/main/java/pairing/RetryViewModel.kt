package pairing

import app.store.RequestViewModel

class RetryViewModel : RequestViewModel() {

    /**
     * Retry is passed on as action code 1001 through the inherited postIntEvent().
     */
    @JvmField
    val onRetry: () -> Unit = { postIntEvent(1001) }
}

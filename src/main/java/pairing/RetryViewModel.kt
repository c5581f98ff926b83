package pairing

import app.store.RequestViewModel

internal class RetryViewModel : RequestViewModel() {

    /**
     * Retry is passed on as action code 1001 through the inherited action().
     */
    val onRetry: () -> Unit = { action(1001) }
}

/*
 * Exposes an agreement list controller and a retry callback; the callback posts int event 1001 for
 * an observer to handle.
 */
package login

import app.ui.listeners.AgreementListViewModel
import app.store.RequestViewModel

class AgreementViewModel : RequestViewModel() {

    @JvmField
    val agreementController: AgreementListViewModel = AgreementListViewModel()
    @JvmField
    val retryAction: () -> Unit = RetryAction()

    private inner class RetryAction : (() -> Unit) {
        override fun invoke() {
            postIntEvent(1001)
        }
    }
}

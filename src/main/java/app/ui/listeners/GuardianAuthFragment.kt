/*
 * A RequestViewModel holding a GuardianAgreementViewModel and two actions that post int events
 * 1001 and 1002.
 */
package app.ui.listeners

import app.store.RequestViewModel

class GuardianAuthFragment : RequestViewModel() {
    val agreementViewModel: AgreementListViewModel = GuardianAgreementViewModel()

    @JvmField
    val requestCode1001Action: () -> Unit = { postIntEvent(1001) }
    @JvmField
    val requestCode1002Action: () -> Unit = { postIntEvent(1002) }
}

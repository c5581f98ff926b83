/*
 * Exposes two callbacks for data binding. loginAction posts int event 1001 and agreementAction
 * posts 1002, which leaves the navigation to whatever observes those events.
 */
package login

import app.store.RequestViewModel

class LoginViewModel2 : RequestViewModel(){

    @JvmField
    val loginAction: () -> Unit = LoginAction()
    @JvmField
    val agreementAction: () -> Unit = AgreementAction()


    private inner class LoginAction : (() -> Unit) {
        override fun invoke() {
            postIntEvent(1001)
        }
    }

    private inner class AgreementAction : (() -> Unit) {
        override fun invoke() {
            postIntEvent(1002)
        }
    }

}

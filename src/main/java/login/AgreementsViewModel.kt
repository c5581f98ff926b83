/*
 * Holds three observable agreement flags, each starting false, and two callbacks that post int
 * events 1001 and 1002 so an observer can open the first or second agreement.
 */
package login

import androidx.databinding.ObservableField
import app.store.RequestViewModel

class AgreementsViewModel : RequestViewModel() {

    @JvmField
    val isAllAgreed = ObservableField<Boolean>(false)
    @JvmField
    val isRequiredAgreed = ObservableField<Boolean>(false)
    @JvmField
    val isOptionalAgreed = ObservableField<Boolean>(false)

    val openFirstAgreement: () -> Unit = OpenFirstAgreementAction()
    val openSecondAgreement: () -> Unit = OpenSecondAgreementAction()

    private inner class OpenFirstAgreementAction : (() -> Unit) {
        override fun invoke() {
            postIntEvent(1001)
        }
    }
    private inner class OpenSecondAgreementAction : (() -> Unit) {
        override fun invoke() {
            postIntEvent(1002)
        }
    }
}

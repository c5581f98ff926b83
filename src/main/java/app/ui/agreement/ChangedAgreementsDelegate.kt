/*
 * A RequestViewModel holding a tracker and two callbacks. One sends the changed-agreement update
 * through UserService, hands a successful result to a TaskDispatcher and routes errors to
 * ErrorAction. The other posts int event 1002.
 */
package app.ui.agreement

import app.net.ServiceFactory
import app.store.RequestViewModel
import errors.ErrorAction
import app.store.tasks.TaskDispatcher
import app.ui.listeners.AgreementListViewModel
import io.pelveren.android.core.net.retrofit.services.UserService

class ChangedAgreementsDelegate : RequestViewModel() {

    @JvmField
    val tracker: AgreementListViewModel = AgreementListViewModel()

    @JvmField
    val updateAgreementsAction: () -> Unit = {
        addOptionalDisposable(requestRx(
            ServiceFactory.create(UserService::class.java)
                .updateChangedAgreement()
        ).subscribe(TaskDispatcher(this@ChangedAgreementsDelegate), ErrorAction))
    }

    @JvmField
    val refreshAgreementsAction: () -> Unit = {
        postIntEvent(1002)
    }

}

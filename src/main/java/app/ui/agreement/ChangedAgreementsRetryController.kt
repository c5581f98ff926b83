/*
 * A RequestViewModel whose retryAction posts int event 1001 to observers of its events.
 */
package app.ui.agreement

import androidx.lifecycle.MutableLiveData
import app.store.RequestViewModel

class ChangedAgreementsRetryController : RequestViewModel() {

    init {
        MutableLiveData<Any>()
    }

    @JvmField
    val retryAction: () -> Unit = {
        postIntEvent(1001)
    }

}

/*
 * Fetches the store's agreements when the view model is created and publishes them through
 * agreementLiveData. agreement holds the row the user picked, for the screen that opens it.
 */
package app.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.store.RequestViewModel
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.info.Agreement
import io.pelveren.android.core.net.response.AgreementsResponse
import io.pelveren.android.core.net.retrofit.ServiceFactory
import io.pelveren.android.core.net.retrofit.services.CommonService

/**
 * The terms list of the settings: the store's agreements from the server, and the one picked to
 * be opened (action 4000).
 */
class TermsAndConditionsViewModel : RequestViewModel() {

    val agreementLiveData = MutableLiveData<ObservableArrayList<Agreement>>()

    var agreement: Agreement? = null

    init {
        // The request goes out from init, so each new instance of this view model fetches the list
        // again.
        subscribe(ServiceFactory.create(CommonService::class.java).getAgreements(Agreement.KIWISTORE))
    }

    override fun onRequestSuccess(body: Data<*>, requestId: Int) {
        super.onRequestSuccess(body, requestId)
        (body.data as? AgreementsResponse)?.list?.let {
            // The response list is copied into a new ObservableArrayList. A response of another
            // type, or one with no list, leaves the live data unchanged.
            agreementLiveData.setLiveValue(ObservableArrayList<Agreement>().apply { addAll(it) })
        }
    }
}

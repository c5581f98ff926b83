/*
 * Holds the agreement rows for a list and a derived all-checked flag, and implements
 * AgreementActions. setAgreements clears the rows and calls addAgreements, which wraps each
 * Agreement and publishes a copy through agreementsLive. Subclasses seed extra rows between those
 * two steps. Row checks and toggleAllChecked keep allChecked in step with the rows. showDetail
 * emits the chosen row through detailEvent.
 */
package app.ui.listeners

import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.ApiResource
import app.logging.Logger
import app.session.AppSession
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.android.core.net.info.Agreement
import io.pelveren.app.store.R

/** Data + Event 역할을 담당하는 ViewModel */
open class AgreementListViewModel : AgreementActions {
    @JvmField
    val agreementsLive = MutableLiveData<ObservableArrayList<AgreementObservable>>()

    /**
     * The same object as agreementsLive, exposed under a second name.
     */
    @JvmField
    val publicAgreementsLive: MutableLiveData<ObservableArrayList<AgreementObservable>> = agreementsLive

    var agreements = mutableListOf<AgreementObservable>()

    @JvmField
    val allChecked = ObservableField(false)

    @JvmField
    val detailEvent = MutableLiveData<ApiResource<AgreementObservable>>()

    @JvmField
    val detailEventView: LiveData<ApiResource<AgreementObservable>> = detailEvent

    @JvmField
    val agreementCount = ObservableField(0)

    /**
     * index counts any prepended rows too; an index outside agreements throws.
     */
    override fun setAgreementChecked(index: Int, checked: Boolean) {
        agreements[index].check.set(checked)
        // An unset check state does not count as unchecked
        allChecked.set(agreements.all { item -> item.check.get() != false })
    }

    override fun showDetail(item: AgreementObservable) {
        Logger.info("onShowDetail")

        detailEvent.postValue(ApiResource(item))
    }

    override fun setAgreements(items: List<Agreement>?, addAgreementOver14: Boolean) {
        agreements.clear()
        addAgreements(items, addAgreementOver14)
    }

    /**
     * When items is null, nothing is added, agreementCount keeps its old value and agreementsLive
     * is not updated.
     */
    open fun addAgreements(items: List<Agreement>?, addAgreementOver14: Boolean) {
        if (null != items) {
            // Counts only the given items: three items with addAgreementOver14 set give four rows
            // but a count of 3.
            agreementCount.set(items.size)

            if (addAgreementOver14) {
                agreements.add(AgreementObservable(Agreement().apply {
                    type = "KIWISTORE"
                    name = AppSession.application.getString(R.string.agreement_age_over_14)
                    downloadUrl = null
                    previousUrl = null
                }))
            }

            for (agreement in items) {
                agreements.add(AgreementObservable(agreement))
            }

            // Publishes a fresh list instance, so later edits to agreements do not change what
            // observers already received.
            ObservableArrayList<AgreementObservable>().run {
                addAll(agreements)

                // setValue delivers at once but only on the main thread; other threads must use
                // postValue.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    agreementsLive.setValue(this)
                } else {
                    agreementsLive.postValue(this)
                }
            }
        }
    }

    /**
     * Inverts the flag and applies it to every row: if allChecked is true, all rows become
     * unchecked.
     */
    fun toggleAllChecked() {
        allChecked.get()?.let {
            val checked = !it
            agreements.forEach { agreement ->
                agreement.check.set(checked)
            }

            allChecked.set(!it)
        }
    }
}

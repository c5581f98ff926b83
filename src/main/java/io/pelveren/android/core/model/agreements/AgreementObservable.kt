package io.pelveren.android.core.model.agreements

import androidx.databinding.ObservableField
import io.pelveren.android.core.net.info.Agreement

/**
 * Wraps an Agreement for data binding; only the name and checked flag are observable.
 */
class AgreementObservable(agreement: Agreement) {
    val name = ObservableField(agreement.name)
    /**
     * Every new wrapper starts unchecked.
     */
    val check = ObservableField(false)
    val releaseTime = agreement.releaseTime
    val downloadUrl = agreement.downloadUrl
    val previousUrl = agreement.previousUrl
}

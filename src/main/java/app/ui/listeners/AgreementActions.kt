/*
 * Declares what an agreement list responds to: checking one row by index, opening a row's detail,
 * and replacing all rows.
 */
package app.ui.listeners

import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.android.core.net.info.Agreement

interface AgreementActions {
    fun setAgreementChecked(index: Int, checked: Boolean)
    fun showDetail(item: AgreementObservable)
    fun setAgreements(items: List<Agreement>?, addAgreementOver14: Boolean = false)
}

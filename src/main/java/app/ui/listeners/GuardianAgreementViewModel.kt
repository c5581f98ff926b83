/*
 * Replaces the list with two fixed guardian confirmation rows and then appends the rows built by
 * the shared addAgreements path.
 */
package app.ui.listeners

import app.session.AppSession
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.android.core.net.info.Agreement
import io.pelveren.app.store.R

class GuardianAgreementViewModel : AgreementListViewModel() {
    override fun setAgreements(items: List<Agreement>?, addAgreementOver14: Boolean) {
        agreements.clear()
        agreements.add(AgreementObservable(Agreement().apply {
            name = AppSession.application.getString(R.string.kakaotalk_install_check_grardian_1)
        }))

        agreements.add(AgreementObservable(Agreement().apply {
            name = AppSession.application.getString(R.string.kakaotalk_install_check_grardian_2)
        }))

        // With null items, the two guardian rows stay in agreements but nothing is published.
        addAgreements(items, addAgreementOver14)
    }
}

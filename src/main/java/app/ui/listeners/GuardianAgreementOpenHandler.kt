/*
 * Opens SimpleWebviewActivity for an agreement row tapped on
 * StoreLegalGuardianAuthenticationFragment. It puts the row's name under "agreement_name" and its
 * downloadUrl under "link".
 */
package app.ui.listeners

import android.content.Intent
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.app.store.ui.home.store.legal.StoreLegalGuardianAuthenticationFragment
import io.pelveren.app.store.ui.webview.SimpleWebviewActivity

class GuardianAgreementOpenHandler(
    private val fragment: StoreLegalGuardianAuthenticationFragment
) : (AgreementObservable) -> Unit {
    override fun invoke(agreementObservable: AgreementObservable) {
        // The name is read through name.get() at tap time, so a later change to the row is
        // reflected; a null downloadUrl is put as a null extra.
        fragment.startActivity(
            Intent(fragment.context, SimpleWebviewActivity::class.java)
                .putExtra(
                    "agreement_name",
                    agreementObservable.name.get()
                )
                .putExtra(
                    "link",
                    agreementObservable.downloadUrl
                )
        )
    }

}

/*
 * Opens SimpleWebviewActivity for an agreement row tapped on
 * StoreLegalRepresentativeAuthenticationFragment. It passes the row's current name under
 * "agreement_name" and its downloadUrl under "link".
 */
package app.ui.listeners

import android.content.Intent
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.app.store.ui.home.store.legal.StoreLegalRepresentativeAuthenticationFragment
import io.pelveren.app.store.ui.webview.SimpleWebviewActivity

class RepresentativeAgreementOpenHandler(
    private val fragment: StoreLegalRepresentativeAuthenticationFragment
) : (AgreementObservable) -> Unit {
    /**
     * The extras are read when the row is tapped, not when the handler is built, so later changes
     * to the row are carried over.
     */
    override fun invoke(agreementObservable: AgreementObservable) {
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

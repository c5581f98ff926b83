/*
 * Opens one agreement in SimpleWebviewActivity, passing the agreement's current name as
 * agreement_name and its downloadUrl as link.
 */
package app.ui.agreement

import android.content.Intent
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.app.store.ui.legal.ChangedAgreementsActivity
import io.pelveren.app.store.ui.webview.SimpleWebviewActivity

class OpenAgreementAction(
    val activity: ChangedAgreementsActivity
) : (AgreementObservable) -> Unit {

    override fun invoke(p1: AgreementObservable) {
        activity.startActivity(
            Intent(activity, SimpleWebviewActivity::class.java)
                .putExtra("agreement_name", p1.name.get())
                .putExtra("link", p1.downloadUrl)
        )
    }

}

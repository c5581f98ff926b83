/*
 * Opens an agreement in SimpleWebviewActivity, started from the given fragment. It passes the
 * agreement's current name under agreement_name and its download URL under link.
 */
package login

import android.content.Intent
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.app.store.ui.login.AgreementFragment
import io.pelveren.app.store.ui.webview.SimpleWebviewActivity

class OpenAgreementHandler(private val fragment: AgreementFragment) : (AgreementObservable) -> Unit {

    override fun invoke(observable: AgreementObservable) {
        fragment.startActivity(Intent(fragment.context, SimpleWebviewActivity::class.java)
                .putExtra("agreement_name", observable.name.get())
                .putExtra("link", observable.downloadUrl))
    }
}

package app.ui.setting.appInfo

import io.pelveren.android.core.net.info.Agreement
import io.pelveren.app.store.ui.setting.appInfo.TermsAndContidtionsFragment

/**
 * A terms row click: the agreement becomes the picked one and 4000 opens it.
 */
class TermsClickHandler(val fragment: TermsAndContidtionsFragment) : (Agreement) -> Unit {
    override fun invoke(agreement: Agreement) {
        fragment.viewModel?.run {
            this.agreement = agreement
            postIntEvent(4000)
        }
    }
}

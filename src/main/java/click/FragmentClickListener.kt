package click

import android.view.View
import io.pelveren.app.store.ui.home.store.legal.StoreLegalGuardianAuthenticationFragment
import io.pelveren.app.store.ui.home.store.legal.StoreLegalRepresentativeAuthenticationFragment

/**
 * The "agree to all" check box of the two store legal pages: flips every agreement of the page.
 */
class FragmentClickListener private constructor(private val kind: Int, private val fragment: Any) : View.OnClickListener {

    constructor(fragment: StoreLegalGuardianAuthenticationFragment) : this(0, fragment)
    constructor(fragment: StoreLegalRepresentativeAuthenticationFragment) : this(1, fragment)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (fragment as StoreLegalGuardianAuthenticationFragment).getViewModel()?.agreementViewModel?.toggleAllChecked()
            else -> (fragment as StoreLegalRepresentativeAuthenticationFragment).getViewModel()?.agreementViewModel?.toggleAllChecked()
        }
    }
}

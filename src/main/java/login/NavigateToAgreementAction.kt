/*
 * A callback that navigates the login fragment to the agreement destination and passes along the
 * given Bundle, which may be null.
 */
package login

import android.os.Bundle
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.login.LoginFragment

class NavigateToAgreementAction(private val loginFragment: LoginFragment) : (Bundle?) -> Unit {

    override fun invoke(args: Bundle?) {
        loginFragment.navigateWithArgs(R.id.action_login_to_agreement, args)
    }
}

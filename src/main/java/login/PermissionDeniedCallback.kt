package login

import io.pelveren.app.store.R
import io.pelveren.app.store.ui.login.SignUpFragment

/**
 * A denied photo permission: tells the user the photo can't be taken without it.
 */
class PermissionDeniedCallback(private val fragment: SignUpFragment) : (List<*>) -> Unit {
    override fun invoke(denied: List<*>) {
        fragment.viewModel?.postMessageResource(R.string.dialog_message_permission_forever_denied)
    }
}

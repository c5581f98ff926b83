package login

import android.content.DialogInterface
import io.pelveren.app.store.ui.login.SignUpActivity

/**
 * Confirms leaving the sign-up form: closes the dialog and goes back.
 */
class ContinueSignUpListener(private val activity: SignUpActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}

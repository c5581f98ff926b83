package profile

import android.content.DialogInterface
import io.pelveren.app.store.ui.setting.account.LoginInfoFragment

/**
 * The sign-out dialog's OK: signs the account out on the server, which ends in 7001 (login).
 */
class SignOutListener(val fragment: LoginInfoFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.getViewModel()?.signOut()
    }
}

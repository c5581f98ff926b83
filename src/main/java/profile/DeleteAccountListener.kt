package profile

import android.content.DialogInterface
import io.pelveren.app.store.ui.setting.account.LoginInfoFragment

/**
 * The delete-account dialog's OK: the server deletes the account, which ends in 7001 (login).
 */
class DeleteAccountListener(val fragment: LoginInfoFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.getViewModel()?.deleteAccount()
    }
}

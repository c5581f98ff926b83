/*
 * A dialog button callback that sends the user from ChangedAgreementsActivity to LoginActivity. It
 * passes the clear-top and new-task intent flags through the activity's startActivityWithFlags and
 * ignores both dialog arguments.
 */
package app.ui.agreement

import android.content.DialogInterface
import android.content.Intent
import io.pelveren.app.store.ui.legal.ChangedAgreementsActivity
import io.pelveren.app.store.ui.login.LoginActivity

class LoginRedirectAction(
    val activity: ChangedAgreementsActivity
) : (DialogInterface, Int) -> Unit {

    override fun invoke(p1: DialogInterface, p2: Int) {
        activity.startActivityWithFlags(
            LoginActivity::class.java,
            Intent.FLAG_ACTIVITY_CLEAR_TOP,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

}

/*
 * A dialog button callback that navigates StoreLegalGuardianAuthenticationFragment up, whichever
 * button was pressed.
 */
package app.ui.listeners

import android.content.DialogInterface
import io.pelveren.app.store.ui.home.store.legal.StoreLegalGuardianAuthenticationFragment

class GuardianAuthConfirmHandler(private val fragment: StoreLegalGuardianAuthenticationFragment) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.navigateUp()
    }
}

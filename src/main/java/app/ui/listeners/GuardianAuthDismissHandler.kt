/*
 * Takes only the dialog, with no button index, and navigates
 * StoreLegalGuardianAuthenticationFragment up when invoked.
 */
package app.ui.listeners

import android.content.DialogInterface
import io.pelveren.app.store.ui.home.store.legal.StoreLegalGuardianAuthenticationFragment

class GuardianAuthDismissHandler(private val fragment: StoreLegalGuardianAuthenticationFragment) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.navigateUp()
    }

}

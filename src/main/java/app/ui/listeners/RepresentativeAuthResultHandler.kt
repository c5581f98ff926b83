/*
 * A dialog button callback that returns RESULT_OK to the hosting activity, with the fragment's
 * arguments copied in as extras, then finishes it.
 */
package app.ui.listeners

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import io.pelveren.app.store.ui.home.store.legal.StoreLegalRepresentativeAuthenticationFragment

class RepresentativeAuthResultHandler(private val fragment: StoreLegalRepresentativeAuthenticationFragment) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // If the fragment is detached or has no arguments, nothing happens and the activity stays
        // open.
        fragment.activity?.also { activity ->
            fragment.arguments?.let {
                activity.setResult(Activity.RESULT_OK, Intent().putExtras(it))
                activity.finish()
            }
        }
    }

}

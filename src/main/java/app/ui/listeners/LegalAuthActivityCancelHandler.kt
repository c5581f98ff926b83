/*
 * A dialog button callback that sets RESULT_CANCELED on a StoreLegalAuthActivity, then finishes it
 * so the caller receives the cancellation.
 */
package app.ui.listeners

import android.app.Activity
import android.content.DialogInterface
import io.pelveren.app.store.ui.home.store.legal.StoreLegalAuthActivity

class LegalAuthActivityCancelHandler(private val activity: StoreLegalAuthActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}

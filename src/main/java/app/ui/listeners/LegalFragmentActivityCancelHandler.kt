/*
 * A dialog button callback that sets RESULT_CANCELED on any FragmentActivity, then finishes it so
 * the caller receives that result.
 */
package app.ui.listeners

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

class LegalFragmentActivityCancelHandler(private val activity: FragmentActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}

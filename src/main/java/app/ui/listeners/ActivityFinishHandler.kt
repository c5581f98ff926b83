/*
 * A dialog button callback that finishes the given activity, whichever button was pressed.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

class ActivityFinishHandler(private val activity: FragmentActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}

/*
 * A dialog button callback that sets RESULT_OK without data on the given activity, then finishes
 * it so the caller receives that result.
 */
package app.ui.listeners

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

class FragmentConfirmResultHandler(private val fragment: FragmentActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.setResult(Activity.RESULT_OK)
        fragment.finish()
    }
}

/*
 * A dialog button callback that finishes the given activity, regardless of which button fired it.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

class FragmentDismissHandler(private val fragment: FragmentActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.finish()
    }
}

/*
 * A dialog button callback that finishes the given activity without setting a result.
 */
package app.ui.listeners

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

class FragmentCloseHandler(private val fragment: FragmentActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.finish()
    }

}

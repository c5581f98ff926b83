/*
 * Dialog click listener that finishes the host activity, whatever dialog or button fired it.
 */
package pairing

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

internal class FinishDialogHandler(
  private val host: FragmentActivity
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    host.finish()
  }
}

package legal

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/**
 * Guardian younger than 19 (400605): only closes the dialog, so the details can be entered again;
 * the 400606 case finishes the activity instead.
 */
class GuardianAgeHandler(private val activity: FragmentActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

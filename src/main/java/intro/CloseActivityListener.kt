/*
 * Dialog button handler that dismisses the dialog, then finishes the intro activity, whichever
 * button fired.
 */
package intro

import android.content.DialogInterface
import io.pelveren.app.store.ui.intro.IntroActivity

class CloseActivityListener(val activity: IntroActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}

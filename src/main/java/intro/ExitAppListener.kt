/*
 * Closes the dialog and then finishes the intro activity; the button index is not used.
 */
package intro

import android.content.DialogInterface
import io.pelveren.app.store.ui.intro.IntroActivity

class ExitAppListener(private val activity: IntroActivity) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}

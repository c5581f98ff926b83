/*
 * Dismisses the dialog, then asks the view model to post event 9999; nothing is posted if the view
 * model is null.
 */
package intro

import android.content.DialogInterface
import io.pelveren.app.store.ui.intro.IntroActivity

class SkipUpdateListener(private val activity: IntroActivity) :
    Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.viewModel?.requestOptionalUpdate()
    }
}

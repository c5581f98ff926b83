/*
 * Dismisses the dialog first, then asks the view model to post event 102 when the view model is
 * set.
 */
package intro

import android.content.DialogInterface
import io.pelveren.app.store.ui.intro.IntroActivity

class TerminationDismissListener(private val activity: IntroActivity) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        activity.viewModel?.requestForceUpdate()
    }
}

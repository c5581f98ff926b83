/*
 * Asks the view model to post event 102 without dismissing the dialog; a null view model does
 * nothing.
 */
package intro

import android.content.DialogInterface
import io.pelveren.app.store.ui.intro.IntroActivity

class TerminationConfirmListener(private val activity: IntroActivity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.viewModel?.requestForceUpdate()
    }
}

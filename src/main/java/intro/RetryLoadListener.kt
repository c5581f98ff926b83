/*
 * Button handler that re-runs the intro activity's permission request, leaving the dialog as it
 * is.
 */
package intro

import android.content.DialogInterface
import io.pelveren.app.store.ui.intro.IntroActivity

class RetryLoadListener(private val activity: IntroActivity) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        activity.requestPermissions()
    }
}

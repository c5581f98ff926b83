/*
 * Cancel handler that runs the intro activity's permission request again; it does not dismiss the
 * dialog itself.
 */
package intro

import android.content.DialogInterface
import io.pelveren.app.store.ui.intro.IntroActivity

class RetryCancelListener(private val activity: IntroActivity) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        activity.requestPermissions()
    }
}

/*
 * Opens the store page for the app's package, then asks the view model to post event 9999. The
 * market: link is tried first; if starting it throws, such as when nothing handles that scheme,
 * the https page opens instead, and an exception there skips the event. A null view model also
 * skips it.
 */
package intro

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import io.pelveren.app.store.ui.intro.IntroActivity
import app.session.AppSession

class OpenMarketListener(private val activity: IntroActivity) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        val context = activity as Context
        val appPackageName = AppSession.packageName
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: Exception) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        activity.viewModel?.requestOptionalUpdate()
    }
}

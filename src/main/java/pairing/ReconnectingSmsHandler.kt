/*
 * Dialog button listener that opens an SMS composer addressed to the number typed in the
 * reconnecting activity's phoneInput field.
 */
package pairing

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.session.ServerUrls
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.pairing.ReconnectingActivity

internal class ReconnectingSmsHandler(
  private val activity: ReconnectingActivity
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    val phone = activity.binding.phoneInput.text.toString()
    // The message body is the send_to_pairing_sms string, filled with the app name and then the
    // app link URL.
    val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("sms:$phone"))
      .putExtra(
        "sms_body",
        activity.getString(
          R.string.send_to_pairing_sms,
          activity.getString(R.string.app_name), ServerUrls.appLinkUrl
        )
      )
    activity.startActivity(sendIntent)
  }
}

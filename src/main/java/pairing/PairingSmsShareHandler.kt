/*
 * Dialog button listener that opens an SMS composer addressed to whatever number is typed in the
 * fragment's inputEditText.
 */
package pairing

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.session.ServerUrls
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.pairing.PairingFragment

internal class PairingSmsShareHandler(
  private val fragment: PairingFragment
) : (DialogInterface, Int) -> Unit {

  override fun invoke(dialog: DialogInterface, which: Int) {
    val phone = fragment.binding.inputEditText.text.toString()
    // The message body is the send_to_pairing_sms string, filled with the app name and then the
    // app link URL.
    val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("sms:$phone"))
      .putExtra(
        "sms_body",
        fragment.getString(
          R.string.send_to_pairing_sms,
          fragment.getString(R.string.app_name),
          ServerUrls.appLinkUrl
        )
      )
    fragment.startActivity(sendIntent)
  }
}

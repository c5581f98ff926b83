package clicks

import android.view.View
import login.FindPasswordGuideDialog

/**
 * Button of the find-password guide: closes the dialog.
 */
class FindPasswordClickListener(private val dialog: FindPasswordGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

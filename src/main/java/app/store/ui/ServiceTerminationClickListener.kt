package app.store.ui

import android.view.View
import intro.ServiceTerminationDialog

/**
 * The only way out of the non-cancelable termination dialog: closes it, then runs its failure
 * action (finishAffinity).
 */
class ServiceTerminationClickListener(private val dialog: ServiceTerminationDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.onFailure?.invoke()
    }
}

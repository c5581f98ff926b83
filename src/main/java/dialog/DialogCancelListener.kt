package dialog

import android.content.DialogInterface

/**
 * Adapts a Kotlin cancel function to DialogInterface.OnCancelListener.
 */
class DialogCancelListener(val listener: (DialogInterface) -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        listener(dialog)
    }
}

typealias OnCancelAdapter = DialogCancelListener

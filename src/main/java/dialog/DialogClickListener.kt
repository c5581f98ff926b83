package dialog

import android.content.DialogInterface

/**
 * Adapts a Kotlin button function to DialogInterface.OnClickListener. kind names the button it was
 * made for (0 negative, 2 positive); every kind calls the function.
 */
class DialogClickListener(val listener: (DialogInterface, Int) -> Unit, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        listener(dialog, which)
    }
}

typealias OnClickAdapter = DialogClickListener

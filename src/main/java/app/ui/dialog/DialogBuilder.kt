/*
 * Wraps an AlertDialog.Builder in a chainable API whose setters return this builder, with default
 * confirm and cancel actions that just dismiss the dialog. Callers set the title, message, buttons
 * and cancel handling in any order, then call show, which builds and displays the dialog.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.pelveren.app.store.R

class DialogBuilder(context: Context) {

    private val builder: AlertDialog.Builder = AlertDialog.Builder(context)

    fun setOnCancelListener(listener: (DialogInterface) -> Unit): DialogBuilder {
        builder.setOnCancelListener {
            listener(it)
        }
        return this
    }

    fun setCancelable(cancelable: Boolean) = apply {
        builder.setCancelable(cancelable)
    }

    fun setMessageRes(messageId: Int) = apply {
        builder.setMessage(messageId)
    }

    fun setMessage(message: CharSequence) = apply {
        builder.setMessage(message)
    }

    fun setMessage(messageId: Int) = apply {
        builder.setMessage(messageId)
    }

    /**
     * The defaults chain: listener falls back to negative, which falls back to
     * DefaultNegativeAction. With no arguments, the cancel-text button only dismisses the dialog,
     * and when both are given, listener wins.
     */
    fun setNegativeButton(textId: Int = R.string.cancel,
                          negative: (DialogInterface, Int) -> Unit = DefaultNegativeAction,
                          listener: (DialogInterface, Int) -> Unit = negative) = apply {
        builder.setNegativeButton(textId) { dialog: DialogInterface, which: Int ->
            listener(dialog, which)
        }
    }

    /**
     * Each default falls back to the parameter before it, and action is what runs on click. For
     * example, passing only positive makes listener, handler and action all equal it, while also
     * passing handler makes handler run instead.
     */
    fun setPositiveButton(textId: Int = R.string.confirm,
                          positive: (DialogInterface, Int) -> Unit = DefaultPositiveAction,
                          listener: (DialogInterface, Int) -> Unit = positive,
                          handler: (DialogInterface, Int) -> Unit = listener,
                          action: (DialogInterface, Int) -> Unit = handler) = apply {
        builder.setPositiveButton(textId) {dialog: DialogInterface, which: Int ->
            action(dialog, which)
        }
    }

    /**
     * The confirm text with the given listener, or dismiss on click.
     */
    fun setPositiveButtonOrDefault(listener: (DialogInterface, Int) -> Unit = DefaultPositiveAction,
                                   buttonListener: (DialogInterface, Int) -> Unit = listener) =
        setPositiveButton(R.string.confirm, buttonListener)

    fun setNegativeButtonOrDefault() = setNegativeButton()

    fun setTitleRes(titleId: Int) = apply {
        builder.setTitle(titleId)
    }

    var titleRes: Int = 0
        /**
         * Kotlin code assigns the property, while Java callers see the setter as assignTitleRes;
         * each assignment also sets the title on the builder at once.
         */
        @JvmName("assignTitleRes") set(value) {
            field = value
            builder.setTitle(value)
        }

    fun setTitle(title: CharSequence) = apply {
        builder.setTitle(title)
    }

    fun setOnCancel(listener: (DialogInterface) -> Unit) = setOnCancelListener(listener)

    /**
     * Each call creates a new dialog from the same builder state and returns it so the caller can
     * dismiss it later.
     */
    fun show(): AlertDialog {
        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    object DefaultNegativeAction : (DialogInterface, Int) -> Unit {
        override fun invoke(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    object DefaultPositiveAction : (DialogInterface, Int) -> Unit {
        override fun invoke(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

}

/*
 * After each edit, clears the fragment's view model text, but only when both the edited text and
 * the stored text are non-blank. If the fragment has no view model, nothing happens.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import io.pelveren.app.store.ui.login.FindPasswordFragment

class FindPasswordTextWatcher(private val fragment: FindPasswordFragment) : TextWatcher {

    /**
     * Left empty because only the state after an edit matters.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

        val viewModel = fragment.getViewModel() ?: return

        when {
            editable.isNullOrBlank() -> return
            viewModel.text.get().isNullOrBlank() -> return

        }
        viewModel.text.set("")
    }
}

/*
 * Mirrors an edited field into an observable flag after every change; the two earlier callbacks do
 * nothing.
 */
package text

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableField

/**
 * Keeps [flag] true while the watched field holds non-blank text.
 */
class TextChangeWatcher(private val flag: ObservableField<Boolean>?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null, empty and whitespace-only text all set false; a null flag skips the write.
        flag?.set(!s.isNullOrBlank())
    }
}

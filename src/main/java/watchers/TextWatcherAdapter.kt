package watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableField

/**
 * Keeps flag true while the watched text is not blank; a null flag is left alone.
 */
class TextWatcherAdapter(
  private val flag: ObservableField<Boolean>?
) : TextWatcher {

  override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(editable: Editable?) {
    flag?.set(!editable.isNullOrBlank())
  }
}

/*
 * TextWatcher that keeps the pairing view model's codeValid flag in step with the entered text.
 * Only afterTextChanged does any work; the other two callbacks are empty.
 */
package pairing

import android.text.Editable
import android.text.TextWatcher
import io.pelveren.app.store.ui.pairing.PairingFragment

internal class PairingCodeWatcher(
  private val fragment: PairingFragment
) : TextWatcher {

  override fun beforeTextChanged(
    sequence: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    sequence: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }

  override fun afterTextChanged(editable: Editable?) {
    val viewModel = fragment.getViewModel()
    // Nothing is updated while the fragment has no view model. For example, a length of 5 sets
    // false, 6 sets true and 7 sets false again.
    if (viewModel != null && editable != null) {
      // a pairing code is complete at six characters
      viewModel.codeValid.set(editable.length == 6)
    }
  }
}

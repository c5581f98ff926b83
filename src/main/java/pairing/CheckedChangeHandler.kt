package pairing

import android.widget.CompoundButton
import io.pelveren.app.store.ui.pairing.LegalRepresentativeAuthenticationFragment

/**
 * The single agreement box of the representative step stands for all and the required agreements.
 */
internal class CheckedChangeHandler(
  private val fragment: LegalRepresentativeAuthenticationFragment
) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    fragment.getViewModel()?.apply {
      isAllAgreed.set(isChecked)
      isRequiredAgreed.set(isChecked)
    }
  }
}

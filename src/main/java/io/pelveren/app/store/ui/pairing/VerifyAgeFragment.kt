package io.pelveren.app.store.ui.pairing

import pairing.VerifyAgeConfirmHandler
import app.databinding.AgeConfirmBinding
import app.ui.dialog.DialogBuilder
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import pairing.EventViewModel

class VerifyAgeFragment : LiveDataFragment<AgeConfirmBinding, EventViewModel>() {
    /**
     * Layout id of this Fragment.
     */
    override fun getLayoutId(): Int = R.layout.fragment_verify_age

    /**
     * Live data store of this Fragment.
     */
    override fun getViewModel(): EventViewModel? = binding.viewModel

    /**
     * Bind the given [binding] to this object.
     */
    override fun onBindingReady(binding: AgeConfirmBinding, initial: Boolean) {
        super.onBindingReady(binding, initial)

        setTitleRes(R.string.verify_kids_age)

        // theme
        binding.underAgeOption.setButtonDrawable(R.drawable.radio_default)
        // Both age options use the same button drawable.
        binding.overAgeOption.setButtonDrawable(R.drawable.radio_default)
    }

    /**
     * Handler for positionCode that not be handled by any handlers.
     *
     * @param positionCode Code to be handled.
     */
    override fun onPositionChanged(positionCode: Int) {
        when (positionCode) {
            1001 -> {
                // If no option is checked, neither branch matches and this step does not navigate.
                when (binding.ageGroup.checkedRadioButtonId) {
                    // The fragment's own arguments are passed on unchanged to whichever
                    // destination is chosen.
                    R.id.overAge -> navigateWithArgs(R.id.action_verifyAge_to_profile, arguments)
                    R.id.underAge -> navigateWithArgs(R.id.action_verifyAge_to_legalGuardian, arguments)
                }
            }
            1002 -> {
                // If the fragment is detached, activity is null and no dialog is shown.
                activity?.let {
                    val dialogBuilder = DialogBuilder(it)
                    dialogBuilder.setTitleRes(R.string.dialog_message_cancel_verify_age)
                    dialogBuilder.setPositiveButton(handler = VerifyAgeConfirmHandler(this))
                    dialogBuilder.setNegativeButton()
                    dialogBuilder.show()
                }
            }
        }
    }

    /**
     * Handler on destroy view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

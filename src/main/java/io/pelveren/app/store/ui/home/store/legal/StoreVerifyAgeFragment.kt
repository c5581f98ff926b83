/*
 * Runs an age check screen with an over-age and an under-age radio option, driven by integer
 * events from the view model through onPositionChanged. Event 1001 acts on the checked option:
 * over-age shows a confirm dialog, and under-age navigates to the legal guardian screen with this
 * fragment's arguments. Event 1002 closes the host activity.
 */
package io.pelveren.app.store.ui.home.store.legal

import app.databinding.AgeVerifyBinding
import app.ui.dialog.DialogBuilder
import io.pelveren.app.store.R
import app.ui.listeners.FragmentConfirmResultHandler
import app.livedata.LiveDataFragment
import app.store.RequestViewModel

class StoreVerifyAgeFragment : LiveDataFragment<AgeVerifyBinding, RequestViewModel>() {

    /**
     * Read from the binding, so this is null until a view model has been assigned to it.
     */
    override fun getViewModel(): RequestViewModel? = binding.viewModel

    override fun onBindingReady(binding: AgeVerifyBinding, isFirstBind: Boolean) {
        super.onBindingReady(binding, isFirstBind)

        setTitleRes(R.string.check_kakaotalk_user)
        // Both options get the same button drawable, so they look alike.
        binding.underAgeOption.setButtonDrawable(R.drawable.kakao_radio_btn)
        binding.overAgeOption.setButtonDrawable(R.drawable.kakao_radio_btn)
    }

    override fun onPositionChanged(pos: Int) {
        when (pos) {
            1001 -> {
                // With no option checked the group reports -1, which falls to the empty else
                // branch, so 1001 does nothing.
                when (binding.ageGroup.checkedRadioButtonId) {
                    R.id.over_age -> {
                        // Without an attached activity no dialog is built.
                        activity?.let {
                            // The positive button hands the result to this handler, and the
                            // negative button only uses the default behavior.
                            val listener = FragmentConfirmResultHandler(it)
                            DialogBuilder(it).apply {
                                titleRes = R.string.dialog_message_install_store_app
                                setPositiveButtonOrDefault(listener = listener)
                                setNegativeButtonOrDefault()
                            }.show().show()
                        }
                    }
                    R.id.under_age -> {
                        // 법정 대리인 동의 화면으로 이동한다.
                        navigateWithArgs(R.id.action_verifyAge_to_legalGuardian, arguments)
                    }
                    else -> {
                    }
                }
            }
            1002 -> {
                // This finishes the whole host activity, not only this fragment.
                activity?.finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_verify_age
}
// of 'io.pelveren.app.store.ui.home.store.legal.StoreVerifyAgeFragment'

/*
 * Shows the result screen for the legal guardian check, and when the view model reports position
 * 1001 it moves on to the profile screen with the same fragment arguments it received.
 */
package io.pelveren.app.store.ui.pairing

import app.livedata.LiveDataFragment
import app.databinding.LegalGuardianResultBinding
import io.pelveren.app.store.R
import pairing.RetryViewModel

class LegalAuthenticationCompleteFragment : LiveDataFragment<LegalGuardianResultBinding, RetryViewModel>() {
    
    override fun onPositionChanged(position: Int) {
        
        when(position) {
            1001 -> navigateWithArgs(R.id.action_legalAuthComplete_to_profile, arguments)
        }
    }
    
    override fun getViewModel(): RetryViewModel? {
        return binding.viewModel
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_legal_authentication_complete
    }
}

package io.pelveren.app.store.ui.pairing

import app.livedata.LiveDataFragment
import app.databinding.LegalGuardianResultBinding
import io.pelveren.app.store.R
import app.store.RequestViewModel

class LegalAuthenticationCompleteFragment : LiveDataFragment() {
    
    override fun onPositionChanged(position: Int) {
        
        when(position) {
            // Position 1001 moves on to the profile screen and passes this fragment's arguments
            // through unchanged.
            1001 -> navigateWithArgs(R.id.action_legalAuthComplete_to_profile, arguments)
        }
    }
    
    override fun getViewModel(): RequestViewModel? {
        return (binding as LegalGuardianResultBinding).viewModel
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_legal_authentication_complete
    }
}

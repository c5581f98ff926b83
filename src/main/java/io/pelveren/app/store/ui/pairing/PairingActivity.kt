/*
 * Hosts the pairing navigation graph in nav_host_pairing, uses the toolbar as the action bar, and
 * handles back presses according to the current destination. The verify screen and both legal
 * authentication screens ask for confirmation before leaving. The three completion screens only
 * show a warning toast and stay open. Any other screen exits only when confirmDoubleBackExit
 * approves.
 */
package io.pelveren.app.store.ui.pairing

import app.livedata.LiveDataActivity
import app.databinding.AbstractToolbarBinding
import app.ui.dialog.DialogBuilder
import events.EventBus
import io.pelveren.app.store.R
import pairing.PairingBackHandler
import pairing.PairingCancelHandler
import pairing.StubViewModel

class PairingActivity : LiveDataActivity<AbstractToolbarBinding, StubViewModel>() {
    
    override fun onBindingReady(binding: AbstractToolbarBinding) {
        super.onBindingReady(binding)
        
        setSupportActionBar(binding.toolbar)
    }
    
    override fun getViewModel(): StubViewModel? {
        return binding.viewModel
    }
    
    override fun onBackPressed() {
        
        // With no current destination, the id is null and the else branch applies.
        when(getNavController().currentDestination?.id) {
            
            R.id.verifyFragment -> {
                val onConfirm = PairingBackHandler(this)
                DialogBuilder(this).setTitleRes(R.string.dialog_message_cancel_verify_age)
                        .setPositiveButton(action = onConfirm)
                        .setNegativeButton()
                        .show()
                // Returning here stops the default back behavior while the dialog is open, so
                // leaving the screen is up to PairingBackHandler.
                return
            }
            
            R.id.legalGuardianAuthenticationFragment,
            R.id.legalRepresentativeAuthenticationFragment -> {
                // Both legal authentication screens share one dialog, and its positive button runs
                // PairingCancelHandler.
                val onConfirm = PairingCancelHandler(this)
                DialogBuilder(this).setTitleRes(R.string.dialog_message_cancel_legal_auth)
                        .setPositiveButton(action = onConfirm)
                        .setNegativeButton()
                        .show()
                return
            }
            
            // Back is swallowed here: the toast is shown and super.onBackPressed is never called.
            R.id.profileFragment,
            R.id.pairingCompleteFragment,
            R.id.legalAuthenticationCompleteFragment -> EventBus.showToast(R.string.toast_message_warning_pairing_complete)
            
            else -> if (confirmDoubleBackExit()) super.onBackPressed()
        }
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_pairing
    }
    
    override fun getNavHostId(): Int {
        return R.id.nav_host_pairing
    }
}

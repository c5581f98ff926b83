/*
 * Runs the parent or guardian identity check in the pairing flow. Position 1001 from the view
 * model opens KcpWebActivity with request code 101. When that activity returns RESULT_OK, its
 * extras are merged into this fragment's arguments before navigating to the representative step.
 * Position 1002 asks for confirmation before cancelling. Any other position shows a failure alert
 * that has separate handlers for confirm and dismiss.
 */
package io.pelveren.app.store.ui.pairing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.livedata.LiveDataFragment
import app.databinding.ActionButtonsBinding
import app.ui.dialog.DialogBuilder
import dialog.DialogCancelListener
import dialog.DialogClickListener
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.legal.KcpWebActivity
import pairing.LegalGuardianCancelHandler
import pairing.LegalGuardianConfirmHandler
import pairing.LegalGuardianDismissHandler
import pairing.DialogActionViewModel

/**
 * 부 / 모 법정대리인 본인 인증
 */
class LegalGuardianAuthenticationFragment : LiveDataFragment<ActionButtonsBinding, DialogActionViewModel>() {
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Only RESULT_OK is handled and requestCode is not checked, so any other result, including
        // a cancel, leaves the user on this screen.
        when(resultCode) {
            Activity.RESULT_OK -> {
                val bindArgs = arguments
                // Extras from the web activity are put into the existing arguments Bundle in
                // place, so returned keys overwrite keys with the same name; if arguments is null,
                // nothing is merged and null is passed on.
                data?.extras?.let { intentExtras ->
                    bindArgs?.putAll(intentExtras)
                }
                
                navigateWithArgs(R.id.action_lagalGuardian_to_legalRepresentative, bindArgs)
            }
        }
    }
    
    override fun onPositionChanged(position: Int) {
        
        when(position) {
            1001 -> {
                // Sends all current arguments to the web activity, or an empty Bundle when there
                // are none; request code 101 brings the result back to onActivityResult.
                activity?.let { context ->
                    startActivityForResult(Intent(context, KcpWebActivity::class.java).putExtras(arguments ?: Bundle()), 101)
                }
            }
            1002 -> {
    
                val context = activity ?: return
                val action = LegalGuardianCancelHandler(this)
                // Only the positive button runs LegalGuardianCancelHandler; the negative button
                // just closes the dialog.
                DialogBuilder(context).setTitleRes(R.string.dialog_message_cancel_legal_auth)
                        .setPositiveButton(action = action)
                        .setNegativeButton()
                        .show()
                        .show()
            }
            else -> {
                // Every position not listed above is treated as a failure: OK runs the confirm
                // handler through a DialogClickListener created with value 2, and cancelling the
                // dialog runs the dismiss handler.
                val context = activity ?: return
                val onConfirm = LegalGuardianConfirmHandler(this)
                val onDismiss = LegalGuardianDismissHandler(this)
                AlertDialog.Builder(context)
                        .setMessage(R.string.legal_representative_check_fail_by_etc)
                        .setPositiveButton(R.string.label_ok, DialogClickListener(onConfirm, 2))
                        .setOnCancelListener(DialogCancelListener(onDismiss))
                        .create()
                        .show()
            }
        }
    }
    
    override fun getViewModel(): DialogActionViewModel? {
        return binding.viewModel
    }
    
    override fun onBindingReady(binding: ActionButtonsBinding, ready: Boolean) {
        super.onBindingReady(binding, ready)
        
        // The title is set after super.onBindingReady, so it is applied once the binding is ready.
        setTitleRes(R.string.check_legal_guardian)
    }
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_legal_guardian_authentication
    }
}

/*
 * Shows agreements that the signed-in user has to accept again. When the session user has
 * agreements, the tracker's live list is bound through BindingHandler and then filled with those
 * agreements. Detail events open through OpenAgreementAction. Event 1001 goes to HomeActivity in a
 * cleared task, and 1002 asks for confirmation, with the agree button handled by
 * LoginRedirectAction.
 */
package io.pelveren.app.store.ui.legal

import app.ui.agreement.ChangedAgreementsDelegate
import app.ui.agreement.LoginRedirectAction
import app.ui.agreement.OpenAgreementAction
import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.databinding.ListActionBinding
import app.ui.dialog.DialogBuilder
import ui.blocking.BindingHandler
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.HomeActivity
import app.livedata.LiveDataActivity
import observer.ObserverWrapper
import app.session.AppSession

class ChangedAgreementsActivity : LiveDataActivity<ViewDataBinding, ChangedAgreementsDelegate>() {

    @get:JvmName("viewModelOrNull")
    val viewModel: ChangedAgreementsDelegate?
        get() = (binding as ListActionBinding).viewModel

    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int
        = R.layout.activity_changed_agreements

    override fun onBindingReady(binding: ViewDataBinding) {
        binding as ListActionBinding
        super.onBindingReady(binding)

        // If there is no user or no agreements, the list is never observed or filled, and only
        // detail events are wired.
        if (AppSession.user?.agreements != null) {
            // The observer is attached before setAgreements is called, so the value set on the
            // next line reaches the binding.
            viewModel?.tracker?.publicAgreementsLive?.observe(this@ChangedAgreementsActivity, BindingHandler(binding, this@ChangedAgreementsActivity))
            viewModel?.tracker?.setAgreements(AppSession.user?.agreements)
        }

        viewModel?.tracker?.detailEventView?.observe(this@ChangedAgreementsActivity, ObserverWrapper(OpenAgreementAction(this@ChangedAgreementsActivity)))
    }

    override fun onPositionChanged(pos: Int) {
        when(pos) {
            // Clear-top plus new-task means this screen is not kept below home.
            1001 -> startActivityWithFlags(HomeActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
            1002 -> {
                val agreementListener = LoginRedirectAction(this)
                DialogBuilder(this).run {
                    titleRes = R.string.dialog_message_cancel_changed_agreements
                    setPositiveButton(R.string.label_agree, agreementListener)
                    setNegativeButtonOrDefault()
                    show()
                }.show()
            }
        }
    }

    override fun onBackPressed() {
        // Back only leaves the screen when confirmDoubleBackExit returns true.
        if (confirmDoubleBackExit())
            super.onBackPressed()
    }
}
// class ChangedAgreementsActivity

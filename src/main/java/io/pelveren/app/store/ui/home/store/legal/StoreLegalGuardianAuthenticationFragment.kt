/*
 * Runs the guardian step of the legal-authentication flow. It shows the public agreements loaded
 * under the KAKAOTALK_PAGE1 key and opens agreement details through GuardianAgreementOpenHandler.
 * Position events from the base class decide what happens next: 1001 starts KcpWebActivity for a
 * result, 1002 asks whether to cancel, and any other value shows a failure dialog. An OK result
 * merges the returned extras into the arguments and moves to the representative step with them.
 */
package io.pelveren.app.store.ui.home.store.legal

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import ui.blocking.BindingHandler
import click.FragmentClickListener
import databinding.AgreementsBinding
import app.ui.dialog.DialogBuilder
import dialog.OnCancelAdapter
import dialog.OnClickAdapter
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.legal.KcpWebActivity
import io.reactivex.schedulers.Schedulers
import app.ui.listeners.GuardianAgreementOpenHandler
import app.ui.listeners.GuardianAuthConfirmHandler
import app.ui.listeners.GuardianAuthDismissHandler
import app.ui.listeners.GuardianAuthFragment
import app.ui.listeners.LegalFragmentActivityCancelHandler
import app.livedata.LiveDataFragment
import net.ServiceFactory
import observer.ObserverAdapter
import app.session.AppSession
import app.store.tasks.ResultHandler
import app.store.tasks.TaskDispatcher

class StoreLegalGuardianAuthenticationFragment : LiveDataFragment<AgreementsBinding, GuardianAuthFragment>() {

    override fun getLayoutId(): Int = R.layout.fragment_store_legal_guardian_authentication

    override fun getViewModel(): GuardianAuthFragment? = binding.viewModel

    override fun onBindingReady(binding: AgreementsBinding, savedInstanceState: Boolean) {
        super.onBindingReady(binding, savedInstanceState)

        setTitleRes(R.string.check_legal_guardian)
        // Agreement updates are bound to the view lifecycle, while detail events below are
        // observed with the fragment itself as owner.
        getViewModel()?.agreementViewModel
            ?.publicAgreementsLive
            ?.observe(viewLifecycleOwner, BindingHandler(binding, this))

        getViewModel()?.agreementViewModel
            ?.detailEventView
            ?.observe(this, ObserverAdapter(GuardianAgreementOpenHandler(this)))

        // Checkbox clicks go through FragmentClickListener back to this fragment.
        binding.acceptCheckbox.setOnClickListener(FragmentClickListener(this))

        // Agreements are requested only when the base class passes true for savedInstanceState.
        // Responses go to TaskDispatcher and errors go to ResultHandler.LOG_ERROR_QUIET.
        if (savedInstanceState) {
            getViewModel()?.let { vm ->
                vm.addOptionalDisposable(
                    vm.requestRx(
                        ServiceFactory.create(CommonService::class.java)
                            .getAgreements("KAKAOTALK_PAGE1")
                    ).subscribeOn(Schedulers.io()).subscribe(
                        TaskDispatcher(vm),
                        ResultHandler.LOG_ERROR_QUIET
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not compared, so an OK result from any activity started here
        // advances the flow. Any other result code leaves the page where it is.
        if (resultCode == Activity.RESULT_OK) {
            // Bundle.putAll writes the returned extras over the existing arguments, so a key
            // present in both takes the returned value.
            arguments?.putAll(data?.extras)
            arguments?.let {
                navigateWithArgs(R.id.action_legalGuardian_representative, it)
            }
        }
    }

    override fun onPositionChanged(position: Int) {
        when (position) {
            1001 -> {
                activity?.let {
                    val intent = Intent(it, KcpWebActivity::class.java)
                    // Mode 1002 and the current child id are put first, then all the arguments are
                    // added. An argument named web_view_mode or child_id therefore replaces the
                    // value set here.
                    intent.putExtra("web_view_mode", 1002)
                    intent.putExtra(
                        "child_id",
                        AppSession.touchChildId
                    )
                    arguments?.let { args ->
                        intent.putExtras(args)
                    }
                    // Request code 101 brings the web page's result back to onActivityResult
                    // above.
                    startActivityForResult(intent, 101)
                }
            }
            1002 -> {
                activity?.let {
                    DialogBuilder(it).run {
                        setTitleRes(R.string.dialog_message_cancel_kakao_legal_auth)
                        setPositiveButton(
                            R.string.label_yes,
                            LegalFragmentActivityCancelHandler(it)
                        )
                        setNegativeButton(R.string.label_no)
                        show()
                    }
                }
            }
            else -> {
                // Every position other than 1001 and 1002 lands here. OK passes 2 through
                // OnClickAdapter to GuardianAuthConfirmHandler, and cancelling the dialog runs
                // GuardianAuthDismissHandler.
                activity?.let {
                    val confirmListener = GuardianAuthConfirmHandler(this)
                    val dismissListener = GuardianAuthDismissHandler(this)
                    AlertDialog.Builder(it)
                        .setMessage(R.string.legal_representative_check_fail_by_etc)
                        .setPositiveButton(R.string.label_ok, OnClickAdapter(confirmListener, 2))
                        .setOnCancelListener(OnCancelAdapter(dismissListener))
                        .create().show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

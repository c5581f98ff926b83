/*
 * Shows the sign-up agreement screen. Once the binding is ready it sets the title and binds the
 * agreement controller's public agreement list and detail-open events. Only for a new binding does
 * it request the agreements, feeding results to a TaskDispatcher built on the view model. Outcomes
 * come back through onPositionChanged, where 1001 moves on to sign-up and forwards this fragment's
 * arguments unchanged.
 */
package io.pelveren.app.store.ui.login

import android.view.View
import app.databinding.RecyclerBindingBase
import app.livedata.LiveDataFragment
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import login.AgreementViewModel
import login.OpenAgreementHandler
import app.store.tasks.ResultHandler
import app.store.tasks.TaskDispatcher
import app.store.requestRxWithDefaults
import app.store.ui.BackClickListener
import app.event.EventObserver
import ui.blocking.BindingHandler
import app.network.ServiceFactory
import io.reactivex.schedulers.Schedulers

class AgreementFragment : LiveDataFragment<RecyclerBindingBase, AgreementViewModel>() {
    override var viewCache = mutableMapOf<Int, View?>()

    override fun onPositionChanged(position: Int) {
        if (position == 1001) {
            navigateWithArgs(R.id.action_agreement_to_signup, arguments)
        }
    }

    override fun getViewModel() = this.binding.viewModel

    @get:JvmName("viewModelOrNull")
    private val viewModel get() = getViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_agreement

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onBindingReady(binding: RecyclerBindingBase, isNew: Boolean) {
        super.onBindingReady(binding, isNew)
        setTitleRes(R.string.signup_agreement_title)
        // The list observer is tied to the view lifecycle, so a recreated view gets a fresh
        // BindingHandler for its new binding instead of the old one.
        viewModel?.agreementController?.publicAgreementsLive?.observe(viewLifecycleOwner, BindingHandler(binding, this))
        viewModel?.agreementController?.detailEventView?.observe(this, EventObserver(OpenAgreementHandler(this)))
        binding.layout.setOnClickListener(BackClickListener(this))
        binding.checkBox.setButtonDrawable(R.drawable.common_ic_check_selector)
        // The request runs only for a new binding, so rebuilding the view over an existing one
        // does not fetch the agreements a second time.
        if (isNew) {
            viewModel?.run {
                val agreements = ServiceFactory.create(CommonService::class.java).getAgreements("KIWISTORE")
                // The disposable is handed to the view model, so its lifetime follows the view
                // model rather than the view. The request is subscribed on the io scheduler, and
                // errors go to ResultHandler.IGNORE_ERROR.
                addDisposable(requestRxWithDefaults(agreements).subscribeOn(Schedulers.io())
                        .subscribe(TaskDispatcher(this), ResultHandler.IGNORE_ERROR))
            }
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }
}

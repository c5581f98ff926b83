/*
 * Shows the terms and conditions list and opens the chosen agreement. onBindingReady sets the
 * title, makes the host activity's toolbar and divider visible again, and binds agreementLiveData
 * to the layout through BindingHandler. When onPositionChanged receives action 4000, the view
 * model's current agreement goes to AgreementWebviewFragment in a bundle under "title" and "url",
 * the keys that fragment reads.
 */
package io.pelveren.app.store.ui.setting.appInfo

import android.view.View
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.databinding.DividerToolbarBinding
import app.databinding.ListWithProgressBase
import app.livedata.LiveDataFragment
import app.viewmodel.TermsAndConditionsViewModel
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.setting.AppSettingActivity
import ui.blocking.BindingHandler

class TermsAndContidtionsFragment : LiveDataFragment<ListWithProgressBase, TermsAndConditionsViewModel>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onPositionChanged(action: Int) {
        if (action == 4000) {
            // Nothing happens when the view model or its agreement is null.
            viewModel?.agreement?.let { agreement ->
                val bundle = bundleOf("title" to agreement.name, "url" to agreement.downloadUrl)
                navigate(R.id.action_termsAndContidtionsFragment_to_agreementWebviewFragment, bundle)
            }
        }
    }

    @get:JvmName("bindingViewModel")
    val viewModel: TermsAndConditionsViewModel?
        get() = (binding as ListWithProgressBase).viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun getViewModel() = viewModel

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.terms_and_contidtions_fragment

    override fun onBindingReady(binding: ListWithProgressBase, sync: Boolean) {
        val dataBinding = binding as ListWithProgressBase
        super.onBindingReady(dataBinding, sync)
        setTitle(R.string.settings_terms_and_conditions)
        val viewTreeBinding = (activity as AppSettingActivity).binding as DividerToolbarBinding
        // Reverses AgreementWebviewFragment's hiding of these bars.
        viewTreeBinding.toolbar.visibility = View.VISIBLE
        viewTreeBinding.divider.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner removes the observer when this view is destroyed.
        viewModel?.agreementLiveData?.observe(viewLifecycleOwner, BindingHandler(dataBinding, this))
    }

}

/** The agreement page's arguments (title, url). */
private fun bundleOf(vararg args: Pair<String, String?>) = Bundle().apply { args.forEach { putString(it.first, it.second) } }

/**
 * Forwards to the base fragment's navigateWithArgs.
 */
private fun TermsAndContidtionsFragment.navigate(actionId: Int, args: Bundle) = navigateWithArgs(actionId, args)

/**
 * Forwards to the base fragment's setTitleRes.
 */
private fun TermsAndContidtionsFragment.setTitle(title: Int) = setTitleRes(title)

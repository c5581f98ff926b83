package io.pelveren.app.store.ui.setting.appInfo

import android.view.View
import android.os.Bundle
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
            viewModel?.agreement?.let { agreement ->
                val bundle = Bundle().apply { putString("title", agreement.name); putString("url", agreement.downloadUrl) }
                navigateWithArgs(R.id.action_termsAndContidtionsFragment_to_agreementWebviewFragment, bundle)
            }
        }
    }

    val viewModel: TermsAndConditionsViewModel?
        get() = (binding as ListWithProgressBase).viewModel

    override fun getViewModel() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.terms_and_contidtions_fragment

    override fun onBindingReady(binding: ListWithProgressBase, sync: Boolean) {
        val dataBinding = binding as ListWithProgressBase
        super.onBindingReady(dataBinding, sync)
        setTitleRes(R.string.settings_terms_and_conditions)
        val viewTreeBinding = (activity as AppSettingActivity).binding as DividerToolbarBinding
        viewTreeBinding.toolbar.visibility = View.VISIBLE
        viewTreeBinding.divider.visibility = View.VISIBLE
        viewModel?.agreementLiveData?.observe(this, BindingHandler(dataBinding, this))
    }

}

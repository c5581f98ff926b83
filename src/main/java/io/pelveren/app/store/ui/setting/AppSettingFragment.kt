/*
 * Shows the settings list: after the base binding step it sets the settings title and gives the
 * recycler view a SettingAdapter built from the view model's setting units and a click handler
 * tied to this fragment.
 */
package io.pelveren.app.store.ui.setting

import androidx.databinding.ViewDataBinding
import app.databinding.ListBinding
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.settings.SettingAdapter
import app.settings.SettingClickHandler
import app.store.RequestViewModel

class AppSettingFragment : LiveDataFragment<ListBinding, RequestViewModel>() {

    override fun getLayoutId(): Int = R.layout.app_setting_fragment

    override fun onBindingReady(binding: ListBinding, isNew: Boolean) {
        binding as ListBinding
        super.onBindingReady(binding, isNew)
        setTitleRes(R.string.menu_settings)
        binding.recyclerView.run {
            adapter = SettingAdapter(
                    (this@AppSettingFragment.binding as ListBinding).viewModel?.settingUnits,
                    SettingClickHandler(this@AppSettingFragment))
        }
    }

    /**
     * Comes from the binding, so it is null until one is set there.
     */
    override fun getViewModel(): RequestViewModel? = (binding as ListBinding).viewModel
}

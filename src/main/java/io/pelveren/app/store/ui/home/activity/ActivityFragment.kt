package io.pelveren.app.store.ui.home.activity

import app.databinding.ActivityFragmentBinding
import app.livedata.LiveDataFragment
import app.monitoring.AppMonitoringViewModel
import app.monitoring.BindingObserver
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.R
import network.ServiceFactory

/**
 * The home "activity" tab (fragment_activity): the current child's app usage. Its date, time and
 * status texts are bound to onClick.
 */
class ActivityFragment : LiveDataFragment<ActivityFragmentBinding, AppMonitoringViewModel>() {

  override fun getLayoutId(): Int = R.layout.fragment_activity

  override fun getViewModel(): AppMonitoringViewModel? = binding.viewModel

  override fun onBindingReady(binding: ActivityFragmentBinding, firstBind: Boolean) {
    super.onBindingReady(binding, firstBind)
    binding.setFragment(this)
    getViewModel()?.run {
      statusMessage.observe(this@ActivityFragment, BindingObserver(binding))
      subscribe(ServiceFactory.create(UserChildService::class.java).appUsageTime(), REQ_APP_WEEKLY_HISTORY)
    }
  }
}

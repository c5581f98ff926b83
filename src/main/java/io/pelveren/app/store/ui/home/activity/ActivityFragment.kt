package io.pelveren.app.store.ui.home.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityFragmentBinding
import app.databinding.UsageTimeBinding
import app.livedata.LiveDataFragment
import app.monitoring.AppMonitoringViewModel
import app.monitoring.BindingObserver
import app.ui.adapter.BaseBindingAdapter
import io.pelveren.android.core.model.PlayStoreAppMonitoring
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
      statusMessage.observe(viewLifecycleOwner, BindingObserver(binding))
      // Today's usage as the server holds it, a row of the tab's list.
      monitoringData.observe(viewLifecycleOwner, Observer<PlayStoreAppMonitoring?> { binding.root.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = UsageAdapter(it) })
      subscribe(ServiceFactory.create(UserChildService::class.java).appUsageTime(), REQ_APP_WEEKLY_HISTORY)
    }
  }

  /** One row, item_activity_app_usage: when the usage was collected and how long the apps were used. */
  class UsageAdapter(val monitoring: PlayStoreAppMonitoring?) : RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<UsageTimeBinding>>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingAdapter.BindingViewHolder<UsageTimeBinding> =
      BaseBindingAdapter.BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_activity_app_usage, parent, false), 2)

    override fun onBindViewHolder(holder: BaseBindingAdapter.BindingViewHolder<UsageTimeBinding>, position: Int) {
      holder.binding.setVariable(holder.variableId, monitoring)
      holder.binding.executePendingBindings()
    }
  }
}

/*
 * Shows a child's daily history. When a child is loaded, it asks the user-child service for that
 * day's history through the view model and binds the view model's text live data to the layout.
 * Global events are observed once the binding is ready.
 */
package io.pelveren.app.store.ui.home.notification.common

import app.ui.dailyhistory.DailyHistoryViewModel
import app.databinding.SimpleTextBinding
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.logging.Logger
import app.monitoring.BindingObserver
import util.ServiceFactory
import java.util.Calendar

class CommonNotificationFragment : LiveDataFragment<SimpleTextBinding, DailyHistoryViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_common_notification

    override fun getViewModel(): DailyHistoryViewModel? = binding.viewModel

    override fun onBindingReady(binding: SimpleTextBinding, firstBind: Boolean) {
        super.onBindingReady(binding, firstBind)
        Logger.info("CommonNotificationFragment")
        observeGlobalEvents()
    }

    override fun loadChild(id: Long) {
        super.loadChild(id)

        getViewModel()?.apply {
            val service = ServiceFactory.createService(UserChildService::class.java)
            // start of the current day
            val calendar = Calendar.getInstance().apply {
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }
            // For example, 15:42:10.250 local time becomes 00:00:00.000 of the same day, and that
            // epoch-millisecond value is what the request sends.
            subscribeWithDefaults(service.getDailyHistory(calendar.timeInMillis))
        }

        // Old observers are removed first, so that loading several children does not stack
        // observers on the same live data.
        getViewModel()?.textLiveData?.removeObservers(this)
        getViewModel()?.textLiveData?.observe(this, BindingObserver(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

package io.pelveren.app.store.ui.home.notification.school

import app.databinding.SchoolInfoBinding
import ui.blocking.BindingHandler
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.monitoring.BindingObserver
import app.ui.school.SchoolNewsViewModel

/**
 * Shows school news. The news source is watched from the first bind, but the count is watched only
 * once a child has been loaded.
 */
class SchoolNotificationFragment :
    LiveDataFragment<SchoolNewsViewModel, SchoolInfoBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_school_notification
    }

    override fun getViewModel(): SchoolNewsViewModel? {
        return binding.viewModel
    }

    override fun onBind(binding: SchoolInfoBinding, firstBind: Boolean) {
        super.onBind(binding, firstBind)
        observeGlobalEvents()
        getViewModel()?.newsSource?.observe(this@SchoolNotificationFragment, BindingHandler(binding, this@SchoolNotificationFragment))
    }

    override fun loadChild(id: Long) {
        super.loadChild(id)
        getViewModel()?.apply {
            // This runs on every loadChild call, not just on bind, so the count always follows the
            // child that is currently selected.
            countLiveData?.observe(this@SchoolNotificationFragment, BindingObserver(this@SchoolNotificationFragment))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

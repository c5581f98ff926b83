/*
 * Shows school news for the loaded child. Once the binding is ready, the news source fills the
 * layout and the school name fills the title. Each child load then re-binds the count live data
 * and sets its value, and setting that value is what starts the fetch.
 */
package io.pelveren.app.store.ui.home.notification.school

import androidx.lifecycle.Observer
import app.databinding.SchoolInfoBinding
import ui.blocking.BindingHandler
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.monitoring.BindingObserver
import app.ui.school.SchoolNewsViewModel

class SchoolNotificationFragment :
    LiveDataFragment<SchoolInfoBinding, SchoolNewsViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_school_notification
    }

    override fun getViewModel(): SchoolNewsViewModel? {
        return binding.viewModel
    }

    override fun onBindingReady(binding: SchoolInfoBinding, firstBind: Boolean) {
        super.onBindingReady(binding, firstBind)
        observeGlobalEvents()
        // Both observers use the view's lifecycle, so they stop when the view is destroyed even
        // though the fragment lives on.
        getViewModel()?.newsSource?.observe(viewLifecycleOwner, BindingHandler(binding, this@SchoolNotificationFragment))
        getViewModel()?.schoolNameLiveData?.observe(viewLifecycleOwner, Observer { binding.schoolTitle.text = it })
    }

    override fun loadChild(id: Long) {
        super.loadChild(id)
        getViewModel()?.apply {
            // The count observer is removed before it is added again, so repeated child loads keep
            // a single observer.
            countLiveData?.removeObservers(this@SchoolNotificationFragment)
            countLiveData?.observe(this@SchoolNotificationFragment, BindingObserver(this@SchoolNotificationFragment))
            // The loaded child is the trigger that fetches its school news.
            countLiveData.value = 0
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/*
 * Lists store banners and apps from their repositories and opens an app's details or settings when
 * the view model signals it. Swipe-to-refresh is dispatched through EventDispatcher. Store info is
 * loaded on the first bind only.
 */
package io.pelveren.app.store.ui.home.store

import app.databinding.AbstractListBinding
import event.ObserverWrapper
import ui.blocking.BindingHandler
import io.pelveren.app.store.R
import app.livedata.LiveDataFragment
import app.monitoring.BindingObserver
import app.scheduling.EventDispatcher
import app.store.ui.AppListAdapter
import app.store.ui.AppSettingClickHandler
import app.store.ui.OpenAppDetailHandler
import app.store.ui.StoreViewModel2

class StoreFragment : LiveDataFragment<AbstractListBinding, StoreViewModel2>() {

    override fun getLayoutId(): Int = R.layout.fragment_store

    override fun getViewModel(): StoreViewModel2? = binding.viewModel

    /** The throttled click subscriptions of this screen. */
    private val subscriptions get() = disposable

    /**
     * The adapter's subscriptions are disposed and both of the fragment's containers are cleared
     * before the superclass tears down.
     */
    override fun onDestroy() {
        val appListAdapter = binding.recyclerView.adapter as AppListAdapter?
        appListAdapter?.compositeDisposable?.dispose()
        subscriptions.clear()
        disposables.clear()
        super.onDestroy()
    }

    override fun onBindingReady(binding: AbstractListBinding, firstBind: Boolean) {
        super.onBindingReady(binding, firstBind)
        // Every observer here uses the view's lifecycle, so a recreated view does not keep the
        // observers of the old one.
        getViewModel()?.bannerRepository?.dao?.observeAll()?.observe(viewLifecycleOwner, BindingObserver(binding))
        getViewModel()?.appRepository?.dao?.observeAll()?.observe(viewLifecycleOwner, BindingHandler(binding, this@StoreFragment))
        getViewModel()?.appInfo?.observe(viewLifecycleOwner, ObserverWrapper(OpenAppDetailHandler(this)))
        getViewModel()?.updateState?.observe(viewLifecycleOwner, ObserverWrapper(AppSettingClickHandler(this)))
        binding.refreshLayout.setOnRefreshListener(EventDispatcher(this@StoreFragment, binding))
        // This keeps a rebound view from fetching store info again.
        if (firstBind) {
            getViewModel()?.loadStoreInfo(null)
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

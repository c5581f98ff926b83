/*
 * Shows the app version screen and opens the store listing on request. onBindingReady sets the
 * title, puts the latest-version text into the model and observes updateLiveData with
 * BindingObserver. It then turns progress on and hands the getAppInfo request for
 * AppSession.deviceType to the model's subscribeWithDefaults. Action 6401 in onPositionChanged
 * opens this package in the store app, falling back to the store's web page.
 */
package io.pelveren.app.store.ui.setting.appInfo

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.OrderDetailBinding
import app.livedata.LiveDataFragment
import app.monitoring.BindingObserver
import app.network.ServiceFactory
import app.session.AppSession
import app.viewmodel.OrderDetailViewModel
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R

class VersionFragment : LiveDataFragment<OrderDetailBinding, OrderDetailViewModel>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onPositionChanged(action: Int) {
        // Both intents carry FLAG_ACTIVITY_NEW_TASK because they are started from
        // AppSession.application rather than from the fragment's activity.
        if (action == 6401) {
            val context = AppSession.application
            val packageName = AppSession.packageName
            // Any exception from the market intent, such as no app handling it, triggers the web
            // fallback.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                // Fall back to the web page of the store
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    @get:JvmName("bindingViewModel")
    val viewModel: OrderDetailViewModel?
        get() = (binding as OrderDetailBinding).viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun getViewModel() = viewModel

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.version_fragment

    override fun onBindingReady(binding: OrderDetailBinding, sync: Boolean) {
        val dataBinding = binding as OrderDetailBinding
        super.onBindingReady(dataBinding, sync)
        setTitle(R.string.settings_app_version)
        viewModel?.let{ model ->
            model.versionText.set(model.getAppString(R.string.latest_version))
            model.updateLiveData.observe(this, BindingObserver(model))
        }
        viewModel?.let { model ->
            model.setProgress(true)
            // A service is created and a new version request made each time the binding becomes
            // ready.
            val service = ServiceFactory.create(CommonService::class.java)
            model.subscribeWithDefaults(service.getAppInfo(AppSession.deviceType))
        }
    }

}

private fun VersionFragment.setTitle(title: Int) = setTitleRes(title)

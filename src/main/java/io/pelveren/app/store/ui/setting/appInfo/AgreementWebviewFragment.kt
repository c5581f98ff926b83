/*
 * Shows an agreement page in a WebView, titled and addressed by the fragment arguments "title" and
 * "url". onBindingReady copies those arguments into the view model, sets up the fragment's own
 * toolbar, hides the host activity's toolbar and divider, configures the WebView and then loads
 * the model's URL. Views come from findViewCached, which keeps findViewById results in viewCache;
 * onDestroyView and clearViews empty it so a recreated view hierarchy is looked up afresh. The
 * host must be AppSettingActivity with a DividerToolbarBinding, or the casts throw.
 */
package io.pelveren.app.store.ui.setting.appInfo

import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.databinding.AbstractWebBinding
import app.databinding.DividerToolbarBinding
import app.livedata.LiveDataFragment
import app.ui.menu.ToolbarMenuListener
import app.viewmodel.AgreementWebViewClient
import app.viewmodel.WebViewModel
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.setting.AppSettingActivity

class AgreementWebviewFragment : LiveDataFragment<AbstractWebBinding, WebViewModel>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    @get:JvmName("bindingViewModel")
    val viewModel: WebViewModel?
        get() = (binding as AbstractWebBinding).viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun getViewModel() = viewModel

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.fragment_agreement_webview

    override fun onBindingReady(binding: AbstractWebBinding, sync: Boolean) {
        val dataBinding = binding as AbstractWebBinding
        super.onBindingReady(dataBinding, sync)
        // With no view model the arguments are skipped, the title is left unchanged and no page
        // loads, since the URL check below reads the same model.
        viewModel?.let { model ->
            arguments?.let { bundle ->
                model.title = bundle.getString("title")
                model.url = bundle.getString("url")
            }
            findViewCached<Toolbar>(R.id.toolbar)!!.title = model.title
        }
        findViewCached<Toolbar>(R.id.toolbar)!!.setOnMenuItemClickListener(ToolbarMenuListener(this))
        // Hides the host activity's bars; TermsAndContidtionsFragment sets them visible again when
        // its binding is ready.
        val viewTreeBinding = (activity as AppSettingActivity).binding as DividerToolbarBinding
        viewTreeBinding.toolbar.visibility = View.GONE
        viewTreeBinding.divider.visibility = View.GONE
        val webView = findViewCached<WebView>(R.id.webview)!!
        webView.settings.javaScriptEnabled = true
        // mixedContentMode and setAcceptThirdPartyCookies exist only from API 21, so older devices
        // keep their defaults.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(findViewCached<WebView>(R.id.webview), true)
        }
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = AgreementWebViewClient(this)
        // getString yields null for a missing "url" argument, and then nothing is loaded.
        viewModel?.url?.let { url ->
            webView.loadUrl(url)
        }
    }

    /**
     * Returns the cached view for id, or finds it in the fragment's view and caches it; a missing
     * view or an absent fragment view gives null, which is not cached, so the next call looks
     * again.
     */
    fun <T : View?> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = this@AgreementWebviewFragment.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

}

/*
 * Shows a web page in its own activity, with the address taken from the intent extra "link" and
 * the title from "agreement_name". onBindingReady installs the layout's toolbar as the action bar,
 * titles it, configures the WebView like the agreement fragment does and loads the link. A close
 * item in the options menu finishes the activity.
 */
package io.pelveren.app.store.ui.webview

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import app.databinding.WebPageBinding
import app.livedata.LiveDataActivity
import app.store.RequestViewModel
import io.pelveren.app.store.R

class SimpleWebviewActivity : LiveDataActivity<ViewDataBinding, RequestViewModel>() {

    init {
        LinkedHashMap<Int, View>()
    }

    @get:JvmName("viewModelOrNull")
    val viewModel: RequestViewModel?
        get() = (binding as WebPageBinding).viewModel

    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_simple_webview

    @Throws(IllegalAccessException::class)
    override fun onBindingReady(binding: ViewDataBinding) {
        // The layout's binding must be a WebPageBinding, or this cast throws.
        val dataBinding = binding as WebPageBinding
        super.onBindingReady(dataBinding)
        // The toolbar must be the action bar before setTitle so the title shows there.
        setSupportActionBar(dataBinding.toolbar)
        setTitle(intent.getStringExtra("agreement_name"))
        val link = intent.getStringExtra("link")
        var webView = dataBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = true
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            var cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(dataBinding.webView, true)
        }
        webView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        // A missing "link" extra leaves the WebView empty.
        link?.let {
            webView.loadUrl(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            finish()
        }
        // Every item, close included, still reaches the superclass.
        return super.onOptionsItemSelected(item)
    }
}

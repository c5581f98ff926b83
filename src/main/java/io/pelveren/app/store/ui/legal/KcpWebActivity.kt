/*
 * Hosts a WebView that loads a certification page for the session user and a child passed in the
 * intent. The page is the store variant in mode 1002 and the pairing variant otherwise.
 * CertWebViewClient reports back through onCertResult, which passes the result code and data to
 * the caller and finishes. The session token, when present, goes in a request header.
 */
package io.pelveren.app.store.ui.legal

import app.ui.agreement.CertWebViewClient
import android.content.Intent
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.databinding.WebViewBinding2
import io.pelveren.app.store.R
import java.util.HashMap
import app.livedata.LiveDataActivity
import app.store.ui.BackClickListener
import app.session.AppSession
import app.session.ServerUrls
import app.store.RequestViewModel

class KcpWebActivity : LiveDataActivity<ViewDataBinding, RequestViewModel>(), CertWebViewClient.CertResultListener {

    @get:JvmName("viewModelOrNull")
    val viewModel: RequestViewModel?
        get() = (binding as WebViewBinding2).viewModel

    override fun getViewModel() = viewModel

    override fun onBindingReady(binding: ViewDataBinding) {
        binding as WebViewBinding2
        super.onBindingReady(binding)

        // Must be read before the URL is built below. If the extra is absent, the mode stays 1001.
        webViewMode = intent.getIntExtra("web_view_mode", 1001)

        (this@KcpWebActivity.binding as WebViewBinding2).webView.run {
            settings.javaScriptEnabled = true
            isVerticalScrollBarEnabled = true
            // The mixed content mode and the third-party cookie setting are only applied on
            // Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                CookieManager.getInstance().run {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies((this@KcpWebActivity.binding as WebViewBinding2).webView, true)
                }
            }

            webChromeClient = WebChromeClient()
            webViewClient = CertWebViewClient(this@KcpWebActivity)

            // For example, user id 7, child_id 3, mode 1002 and app_id 42 give
            // storeUrl/cert/user/7/child/3/store/42. Any other mode ends in /pairing, and a
            // missing child_id or app_id becomes 0.
            val childId = intent.getLongExtra("child_id", 0L)
            val url = "${ServerUrls.storeUrl}/cert/user/${AppSession.user?.id}/child/$childId${
            if (webViewMode == 1002) "/store/${intent.getIntExtra("app_id", 0)}" else "/pairing"
            }"
            // The header is only added when both the user and its session token are non-null, so
            // otherwise the page loads without it.
            val headerMap = HashMap<String, String>()
            AppSession.user?.let {
                (it.sessionToken)?.let { header ->
                    headerMap.put("x-kiwi-session-id", header)
                }
            }
            loadUrl(url, headerMap)

            binding.run {
                // Here `binding` is the smart-cast parameter, and the toolbar's back arrow goes to
                // BackClickListener.
                toolbar.setNavigationOnClickListener(BackClickListener(this@KcpWebActivity))
            }
        }
    }

    override fun onPositionChanged(pos: Int) {
        when(pos) {
            // Event 1001 closes the page without setting any result.
            1001 -> finish()
        }
    }

    override fun onCertResult(resultCode: Int, data: Intent) {
        // Return to the caller activity.
        setResult(resultCode, data)
        finish()
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_kcp

    /**
     * This default is replaced in onBindingReady by the intent's web_view_mode extra.
     */
    private var webViewMode = 1001
}
// of io.pelveren.app.store.ui.legal.KcpWebActivity

package intro

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import app.databinding.WebViewBinding
import app.store.ui.ServiceTerminationClickListener
import base.BaseDialogFragment

/**
 * Shows url in a WebView with one button. onFailure is held for the dialog's button listener to
 * use. The defaults give the fragment manager the no-argument constructor that it recreates the
 * dialog with after a rotation; the start-up check then shows the page again in a new one.
 */
class ServiceTerminationDialog(
    val url: String = "",
    val onFailure: (() -> Unit)? = null
) :
    BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        return WebViewBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as WebViewBinding).webView.settings.apply {
            // JavaScript and DOM storage are on for the loaded page. Mixed content is never
            // allowed, so HTTP resources on an HTTPS page are blocked.
            javaScriptEnabled = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        (binding as WebViewBinding).button.setOnClickListener(ServiceTerminationClickListener(this))
        // Back and outside touches do not close it, so the button is the only way out.
        isCancelable = false
        (binding as WebViewBinding).webView.loadUrl(url)
    }
}

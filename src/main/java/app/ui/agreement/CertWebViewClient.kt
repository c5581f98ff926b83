/*
 * Watches the URLs a WebView touches for a path containing /cert/result and turns that URL's query
 * parameters into a result code and an Intent for a CertResultListener. Both resource loads and
 * HTTP error responses are checked, so a result page is caught even when it is served with an
 * error status. The other callbacks only log or, when a page finishes, scroll back to the top.
 */
package app.ui.agreement

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.Logger

class CertWebViewClient(val listener: CertResultListener) : WebViewClient() {

    /**
     * Receives the parsed outcome; resultCode is always Activity.RESULT_OK or
     * Activity.RESULT_CANCELED.
     */
    interface CertResultListener {
        fun onCertResult(resultCode: Int, intent: Intent)
    }

    /**
     * Does nothing for URLs without /cert/result; the listener is called once for each matching
     * URL this client sees.
     */
    fun handleResultUrl(url: String) {
        if (url.contains("/cert/result")) {
            Logger.info("url : $url")
            val uri = Uri.parse(url)
            val resultCode: Int
            // Example: ...cert/result?result=SUCCESS&code=X gives RESULT_OK with name, birth,
            // authStatus and phoneNumber copied. result=FAIL, or no result at all (null), gives
            // RESULT_CANCELED with only result and code.
            val result = uri.getQueryParameter("result")
            if (TextUtils.equals(result, "SUCCESS")) {
                resultCode = Activity.RESULT_OK
            } else {
                resultCode = Activity.RESULT_CANCELED
            }
            val resultIntent = Intent()
            resultIntent.putExtra("result", result)
            resultIntent.putExtra("code", uri.getQueryParameter("code"))
            // Personal fields are copied only on success; an absent parameter is stored as a null
            // extra.
            if ("SUCCESS" == result) {
                resultIntent.putExtra("name", uri.getQueryParameter("name"))
                resultIntent.putExtra("birth", uri.getQueryParameter("birth"))
                resultIntent.putExtra("authStatus", uri.getQueryParameter("authStatus"))
                resultIntent.putExtra("phoneNumber", uri.getQueryParameter("phoneNumber"))
            }
            listener.onCertResult(resultCode, resultIntent)
        }
    }

    /**
     * onLoadResource fires for each resource a page loads, so a result URL is caught even when it
     * is not a top-level navigation.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        if (url != null) {
            handleResultUrl(url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.info("onPageFinished")
        super.onPageFinished(view, url)
        // Resets scroll so each finished page is shown from its top.
        view?.scrollTo(0, 0)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.info("onPageStarted")
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Error responses are checked too, so a result URL served with an HTTP error status still
     * reaches the listener.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        Logger.info("http error -> $errorResponse")
        Logger.info("http error code -> ${errorResponse?.statusCode}")
        request?.url?.also { url ->
            handleResultUrl(url.toString())
        }
    }

    /**
     * Only logs the method; returning the superclass result lets the WebView fetch the request
     * normally.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        Logger.info("request -> ${request?.method}")
        return super.shouldInterceptRequest(view, request)
    }

}

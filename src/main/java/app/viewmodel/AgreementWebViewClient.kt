/*
 * Drives the view model's progress flag from page loading. It switches the flag on when a page
 * starts and off when it finishes.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import io.pelveren.app.store.ui.setting.appInfo.AgreementWebviewFragment

/**
 * Shows the agreement page's loading as the view model's progress.
 */
class AgreementWebViewClient(val fragment: AgreementWebviewFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // If the fragment has no view model yet, this page's progress is not shown.
        fragment.viewModel?.setProgress(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.viewModel?.setProgress(false)
    }
}

/*
 * Shows AgreementObservable items in a RecyclerView, with each row inflated from
 * item_changed_agreement through data binding. Binding a row stores the item on both holder and
 * binding. It loads the item's previousUrl into the row's WebView, or a blank page when there is
 * none. It shows a title that starts a download listener only when a downloadUrl exists. Finally
 * it attaches a toggle listener to the row's content layout.
 */
package app.ui.agreement

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractLegalBinding
import app.logging.Logger
import app.ui.base.ObservableListAdapter
import app.ui.listeners.AgreementActions
import kakao.AgreementDownloadClickListener
import app.ui.listeners.CheckToggleClickListener
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.app.store.R

class AgreementListAdapter(
    items: ObservableList<AgreementObservable>,
    val clickHandler: AgreementActions
) : ObservableListAdapter<AgreementObservable>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself; the null argument
        // selects the default binding component.
        val binding: AbstractLegalBinding =
            DataBindingUtil.inflate(
            inflater,
            R.layout.item_changed_agreement,
            parent,
            false,
            null)
        return AgreementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only AgreementViewHolder.
        holder as AgreementViewHolder
        val item = items[position]
        Logger.info("position -> $position")
        holder.item = item
        holder.binding.agreement = item

        // agreement content
        item.previousUrl?.also {
            val webView = holder.binding.webView
            with(webView) {
                settings.javaScriptEnabled = true
                isVerticalScrollBarEnabled = true
                // Mixed content mode and third-party cookie settings need API 21, hence the
                // version check; NEVER_ALLOW blocks insecure resources inside secure pages.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    CookieManager.getInstance().also {
                        it.setAcceptCookie(true)
                        // setAcceptCookie applies to the whole app, while third-party cookies are
                        // enabled only for this row's WebView.
                        it.setAcceptThirdPartyCookies(holder.binding.webView, true)
                    }
                }
                webChromeClient = WebChromeClient()
                // Setting a plain WebViewClient keeps link navigation inside this WebView instead
                // of handing it to an external browser.
                webViewClient = WebViewClient()
            }

            webView.loadUrl(it)
        } ?: run {
            holder.binding.webView.loadUrl("about:blank")
        }

        // download agreement link
        item.downloadUrl?.also {
            with(holder.binding.titleView) {
                visibility = View.VISIBLE
                setOnClickListener(AgreementDownloadClickListener(this@AgreementListAdapter, item))
            }
        } ?: run {
            holder.binding.titleView.visibility = View.GONE
        }

        // A fresh listener is created on every bind, so the position it captures matches the row
        // as last bound.
        holder.binding.contentLayout.setOnClickListener(
            CheckToggleClickListener(this, position, holder))
        // Applies the pending binding values now rather than on the next frame, so the row is
        // measured with current data.
        holder.binding.executePendingBindings()
    }

    /**
     * The view handed to RecyclerView is binding.contentLayout, the same view that receives the
     * toggle listener.
     */
    inner class AgreementViewHolder(
        val binding: AbstractLegalBinding
    ) : RecyclerView.ViewHolder(binding.contentLayout) {
        /**
         * Set on every bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: AgreementObservable
    }
}

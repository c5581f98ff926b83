/*
 * Keeps the blocked-website list in websiteListData, filled from WebsiteBlockResponse results and
 * extended locally by addWebsite, and turns failures into user messages.
 */
package ui.blocking

import android.text.Editable
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.store.RequestViewModel
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.WebsiteBlockResponse
import java.util.Locale

class WebsiteBlockViewModel : RequestViewModel() {
    val REQUEST_REMOVE_WEBSITE_LIST = 1001

    val websiteListData = MutableLiveData<List<String>?>()

    override fun onRequestError(result: Data<*>, requestCode: Int) {
        // Only errors for REQUEST_REMOVE_WEBSITE_LIST are shown, as "<errorCode> <errorMessage>";
        // other request errors produce no message and skip the base handler.
        if (requestCode == REQUEST_REMOVE_WEBSITE_LIST) {
            postMessageText("${result.errorCode} ${result.errorMessage}")
        }
    }

    override fun onRequestThrowable(e: Throwable, requestCode: Int) {
        super.onRequestThrowable(e, requestCode)
        postMessageText(e.toString())
    }

    override fun onRequestSuccess(result: Data<*>, requestCode: Int) {
        super.onRequestSuccess(result, requestCode)
        val data = result.data
        if (data is WebsiteBlockResponse) {
            val response: WebsiteBlockResponse = data
            websiteListData.setLiveValue(response.websiteBlocks)
        } else if (requestCode == REQUEST_REMOVE_WEBSITE_LIST) {
            Logger.info("EmptyResponse, REQUEST_REMOVE_WEBSITE_LIST")
        }
    }

    fun addWebsite(editable: Editable) {
        val text = editable.toString()
        // Any '/', '?' or '&' rejects the input, so only a bare host such as "example.com" can
        // pass, while "example.com/a" fails before the Patterns.WEB_URL check; the lowercased text
        // is used only for matching.
        val isValidUrl = if (text.isEmpty()) {
            false
        } else if (text.contains("/") || text.contains("?") || text.contains("&")) {
            false
        } else {
            Patterns.WEB_URL.matcher(text.lowercase(Locale.getDefault())).matches()
        }

        if (isValidUrl) {

            // The stored entry keeps the typed casing; when the current list is null a new
            // one-item list is set instead of appending.
            val updated = websiteListData.value?.toMutableList()?.apply {
                add(editable.toString())
            }

            if (updated != null) {
                websiteListData.setLiveValue(updated)
            } else {
                websiteListData.setLiveValue(listOf(editable.toString()))
            }
            postMessageText("추가")
        } else {
            postMessageText("추가 불가")
        }
    }
}

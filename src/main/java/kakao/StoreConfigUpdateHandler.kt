/*
 * Applies a config response to the settings list. The binding's adapter must be a
 * KakaoSettingAdapter, or the cast throws. The handler copies the response's configurationBits
 * into the adapter and calls notifyDataSetChanged. That full refresh is needed because the mask is
 * not part of the list items, so DiffUtil cannot detect the change.
 */
package kakao

import app.databinding.ListBaseBinding
import io.pelveren.android.core.net.response.StoreAppConfigResponse

class StoreConfigUpdateHandler(
        private val fragment: ListBaseBinding
) : (StoreAppConfigResponse) -> Unit {
    override fun invoke(configResponse: StoreAppConfigResponse) {
        (fragment.recyclerView.adapter as KakaoSettingAdapter).let {
            it.configurationBits = configResponse.configurationBits
            it.notifyDataSetChanged()
        }
    }
}

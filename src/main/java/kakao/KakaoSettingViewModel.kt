/*
 * Holds the kakao settings screen's store config and toggle state. Each is a mutable LiveData
 * exposed through a read-only LiveData view.
 */
package kakao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.pelveren.android.core.net.response.StoreAppConfigResponse
import resource.ApiResource
import app.store.RequestViewModel

class KakaoSettingViewModel : RequestViewModel() {

    @JvmField val mutableStoreConfig = MutableLiveData<ApiResource<StoreAppConfigResponse>>()
    val storeConfig: LiveData<ApiResource<StoreAppConfigResponse>> = mutableStoreConfig

    val mutableToggleState = MutableLiveData<ApiResource<Long>>()
    val toggleState: LiveData<ApiResource<Long>> = mutableToggleState
}

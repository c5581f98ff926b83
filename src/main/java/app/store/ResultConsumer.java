/*
 * Routes a request's outcome back to its view model as an RxJava Consumer. The first constructor
 * serves NetworkRequestViewModel, with kind 0 for Data results or kind 1 for errors, and tags each
 * callback with requestId. The second fixes kind 2 and stores fetched app configuration for
 * KakaoSettingViewModel.
 */
package app.store;

import androidx.lifecycle.MutableLiveData;

import io.pelveren.android.core.net.Data;
import io.pelveren.android.core.net.response.StoreAppConfigResponse;

import storage.prefs.ChildPrefs;
import storage.prefs.PrefsBase;

import kakao.KakaoSettingViewModel;

import app.event.ApiResource;

public final class ResultConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final int requestId;
    public final Object owner;

    /**
     * kind must be 0 or 1 here; any other value reaches the default branch, which casts owner to
     * KakaoSettingViewModel and throws ClassCastException.
     */
    public ResultConsumer(NetworkRequestViewModel networkRequestViewModel, int requestId, int kind) {
        this.kind = kind;
        this.owner = networkRequestViewModel;
        this.requestId = requestId;
    }

    public ResultConsumer(int requestId, KakaoSettingViewModel kakaoSettingViewModel) {
        this.kind = 2;
        this.requestId = requestId;
        this.owner = kakaoSettingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkRequestViewModel networkRequestViewModel = (NetworkRequestViewModel) this.owner;
                int statusRequestId = this.requestId;
                Data data = (Data) obj;
                // Only a status of exactly 200 counts as success; 201 or 204 go to onRequestError.
                if (data.getStatus() == 200) {
                    networkRequestViewModel.onRequestSuccess(data, statusRequestId);
                    return;
                } else {
                    networkRequestViewModel.onRequestError(data, statusRequestId);
                    return;
                }
            case 1:
                NetworkRequestViewModel networkRequestViewModel2 = (NetworkRequestViewModel) this.owner;
                int errorRequestId = this.requestId;
                Throwable th = (Throwable) obj;
                networkRequestViewModel2.onRequestThrowable(th, errorRequestId);
                return;
            default:
                int configId = this.requestId;
                KakaoSettingViewModel kakaoSettingViewModel = (KakaoSettingViewModel) this.owner;
                Data data2 = (Data) obj;
                StoreAppConfigResponse storeAppConfigResponse = (StoreAppConfigResponse) data2.getData();
                // With no config in the response, nothing is stored or posted.
                if (storeAppConfigResponse != null) {
                    PrefsBase childPrefs = ChildPrefs.Companion.get();
                    long configurationBits = storeAppConfigResponse.getConfigurationBits();
                    // requestId forms the stored key, so requestId 3 writes the bits under
                    // "app.config.bits.3".
                    childPrefs.putLong("app.config.bits." + configId, configurationBits).commit();
                    MutableLiveData storeConfig = kakaoSettingViewModel.mutableStoreConfig;
                    // The LiveData may be absent; the bits are saved either way, and postValue
                    // lets this run off the main thread.
                    if (storeConfig != null) {
                        storeConfig.postValue(new ApiResource<>(storeAppConfigResponse));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

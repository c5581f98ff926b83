/*
 * Sends a store app config change. It takes the view model from the fragment and the config id,
 * and calls setStoreAppConfig with that id and the given Long. The result goes to
 * ConfigUpdateConsumer. Nothing is sent if either the view model or the id is null, and the
 * subscription is registered through addOptionalDisposable.
 */
package kakao

import consumer.ConfigUpdateConsumer
import consumer.EmptyAction
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.ui.home.store.kakao.KakaoSettingFragment
import network.ApiServices

class ConfigToggleHandler(
        private val fragment: KakaoSettingFragment,
        private val configId: Int?
) : (Long) -> Unit {

    override fun invoke(enabled: Long) {
        fragment.getViewModel()?.let { vm ->
            configId?.let { p ->
                vm.addOptionalDisposable(
                        vm.requestRx(
                                ApiServices.create(UserChildService::class.java)
                                        .setStoreAppConfig(p, enabled)
                        ).subscribe(ConfigUpdateConsumer(p, enabled), EmptyAction.NONE)
                )
            }
        }
    }

}

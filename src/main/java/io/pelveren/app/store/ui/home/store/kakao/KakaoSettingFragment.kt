/*
 * Shows one store app's settings as a list. The switches start from a bit value saved per app id
 * in ChildPrefs. The adapter reports events through the view model's intEventSource and
 * mutableToggleState. Toggle changes are handled by ConfigToggleHandler with the app id. The
 * server config, requested once with getStoreAppConfig, reaches the list through storeConfig and
 * StoreConfigUpdateHandler. Position 6001 opens the friends screen, passing along this fragment's
 * own arguments.
 */
package io.pelveren.app.store.ui.home.store.kakao

import app.databinding.ListBaseBinding
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.R
import kakao.ConfigToggleHandler
import kakao.KakaoSettingAdapter
import kakao.KakaoSettingViewModel
import kakao.StoreConfigUpdateHandler
import app.livedata.LiveDataFragment
import net.ServiceFactory
import consumers.ErrorConsumer
import observer.ObserverAdapter
import storage.prefs.ChildPrefs
import app.store.ResultConsumer

/**
 * 스토어 앱 설정
 */
class KakaoSettingFragment : LiveDataFragment<ListBaseBinding, KakaoSettingViewModel>() {

    override fun getViewModel(): KakaoSettingViewModel? = binding.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_kakao_setting

    /**
     * Only position 6001 is acted on; every other position is ignored.
     */
    override fun onPositionChanged(position: Int) {
        when (position) {
            6001 -> {
                navigateWithArgs(R.id.action_kakaoSetting_to_kakaoFriends, arguments)
            }
        }
    }

    override fun onBindingReady(binding: ListBaseBinding, savedInstanceState: Boolean) {
        super.onBindingReady(binding, savedInstanceState)

        activity?.setTitle(R.string.label_kakao)

        // Bundle.getInt returns 0 for a missing key, so appId is null only when the fragment has
        // no arguments at all.
        val appId = arguments?.getInt("app_id")

        // The key embeds the id: app id 12 reads app.config.bits.12. With no id, or nothing
        // stored, the list starts from 0L.
        val settingStatusValue =
            if (appId != null) {
                ChildPrefs.getInstance().getLong("app.config.bits.$appId", 0L)
            } else {
                0L
            }

        // The adapter is created only once. A rebind that keeps the same RecyclerView therefore
        // keeps the first adapter and the settings value it was built with.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = KakaoSettingAdapter(
                settingStatusValue, getViewModel()?.intEventSource,
                getViewModel()?.mutableToggleState
            )
        }

        getViewModel()
            ?.storeConfig
            ?.observe(viewLifecycleOwner, ObserverAdapter(StoreConfigUpdateHandler(binding)))

        getViewModel()
            ?.toggleState
            ?.observe(this, ObserverAdapter(ConfigToggleHandler(this, appId)))

        // The config request is sent only when an app id exists. Its response goes to
        // ResultConsumer with that id and the view model, and errors go to ErrorConsumer.SILENT.
        appId?.let { id ->
            getViewModel()?.let { vm ->
                vm.addOptionalDisposable(
                    vm.requestRx(
                        ServiceFactory.create(UserChildService::class.java).getStoreAppConfig(id)
                    ).subscribe(
                        ResultConsumer(id, vm),
                        ErrorConsumer.SILENT
                    )
                )
            }
        }
    }
}

package kakao

import android.view.View
import app.event.ApiResource
import app.ui.agreement.AgreementListAdapter
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.android.core.model.setting.SettingMenu

/**
 * Row clicks that open something: an agreement's text (kinds 0-2: the adapter's actions show the
 * item's detail) or, in the Kakao settings (kind 3), the content row, which posts 6001 so the
 * settings screen opens the friends screen.
 */
class AgreementDownloadClickListener private constructor(
        private val kind: Int,
        private val adapter: Any,
        private val item: Any?
) : View.OnClickListener {

    constructor(adapter: AgreementListAdapter, item: AgreementObservable) : this(0, adapter, item)
    constructor(adapter: app.ui.listeners.AgreementAdapter, item: AgreementObservable) : this(1, adapter, item)
    constructor(adapter: login.AgreementAdapter, item: AgreementObservable) : this(2, adapter, item)
    constructor(menu: SettingMenu?, adapter: KakaoSettingAdapter) : this(3, adapter, menu)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (adapter as AgreementListAdapter).clickHandler.showDetail(item as AgreementObservable)
            1 -> (adapter as app.ui.listeners.AgreementAdapter).actions.showDetail(item as AgreementObservable)
            2 -> (adapter as login.AgreementAdapter).listener.showDetail(item as AgreementObservable)
            else -> (adapter as KakaoSettingAdapter).configChangeListener?.value = ApiResource(6001)
        }
    }
}

package kakao

import android.widget.CompoundButton
import app.event.ApiResource
import io.pelveren.android.core.model.setting.SettingMenu

/**
 * A toggle row changed: sets or clears the row's config bit in the adapter's bits and posts the
 * new bits to the adapter's toggleListener, which sends them to the server.
 */
class MenuToggleListener(
        private val menu: SettingMenu,
        private val holder: KakaoSettingAdapter.MenuViewHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val adapter = holder.bindingAdapter as? KakaoSettingAdapter ?: return
        val bit = menu.info.configrationBit
        val bits = if (isChecked) adapter.configurationBits or bit else adapter.configurationBits and bit.inv()
        if (bits == adapter.configurationBits) return
        adapter.configurationBits = bits
        adapter.toggleListener?.value = ApiResource(bits)
    }
}

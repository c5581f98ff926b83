package io.pelveren.android.core.model.setting

import io.pelveren.app.store.R

/**
 * One row of a store-app settings list. [MenuInfo.resourceIds] holds the row's strings (a toggle
 * row: description, then title) and [MenuInfo.configrationBit] the config bit a toggle row sets.
 */
class SettingMenu(val type: MenuType, val info: MenuInfo) {

    class MenuInfo(val resourceIds: IntArray, val configrationBit: Long = 0L)

    companion object {
        /** The KakaoTalk settings: a header, the friends row, then one toggle per config bit. */
        @JvmStatic
        val kakaoMenu: Array<SettingMenu> = arrayOf(
                SettingMenu(MenuType.HEADER, MenuInfo(intArrayOf(R.string.kakao_setting_header))),
                SettingMenu(MenuType.CONTENT, MenuInfo(intArrayOf(R.string.kakao_setting_friends))),
                SettingMenu(MenuType.TOGGLE, MenuInfo(intArrayOf(R.string.kakao_setting_add_by_phone_desc, R.string.kakao_setting_add_by_phone), 0x1L)),
                SettingMenu(MenuType.TOGGLE, MenuInfo(intArrayOf(R.string.kakao_setting_add_by_id_desc, R.string.kakao_setting_add_by_id), 0x2L)),
                SettingMenu(MenuType.TOGGLE, MenuInfo(intArrayOf(R.string.kakao_setting_open_chat_desc, R.string.kakao_setting_open_chat), 0x4L))
        )
    }
}

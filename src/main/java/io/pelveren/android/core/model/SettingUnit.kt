package io.pelveren.android.core.model

import app.session.AppSession
import io.pelveren.app.store.R

/**
 * One section of the app settings list: a title row, then its rows.
 */
enum class SettingUnit(private val titleRes: Int, private vararg val rows: SettingEnum) {
    ACCOUNT(R.string.settings_unit_account, SettingEnum.MEMBER_INFO_EDIT, SettingEnum.LOGIN_INFO),
    APP_INFO(R.string.settings_unit_app_info, SettingEnum.TERMS_AND_CONDITIONS, SettingEnum.VERSION_INFO);

    val settingList: List<Setting>
        get() = listOf(Setting(SettingEnum.TITLE, AppSession.application.getString(titleRes))) + rows.map { Setting(it) }
}

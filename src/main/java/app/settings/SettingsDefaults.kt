package app.settings

import app.store.RequestViewModel
import io.pelveren.android.core.model.SettingUnit
import y4.m_2

class SettingsDefaults : RequestViewModel() {
    /**
     * Section order on screen: ACCOUNT, then APP_INFO.
     */
    val settingUnits: List<SettingUnit> = m_2.j(SettingUnit.ACCOUNT, SettingUnit.APP_INFO)
}

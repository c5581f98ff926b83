/*
 * Lists the settings screen's units in order: account first, then app information.
 */
package app.settings

import app.store.RequestViewModel
import io.pelveren.android.core.model.SettingUnit

class SettingsDefaults : RequestViewModel() {
    val settingUnits: List<SettingUnit> = listOf(SettingUnit.ACCOUNT, SettingUnit.APP_INFO)
}

/*
 * Handles clicks on setting rows in the form of SettingAdapter's (SettingEnum) -> Unit callback.
 * Four setting types each log a line and navigate from the given fragment using a fixed navigation
 * action. Every other type, including TITLE, is ignored.
 */
package app.settings

import app.logging.Logger
import io.pelveren.android.core.model.SettingEnum
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.setting.AppSettingFragment

class SettingClickHandler(val fragment: AppSettingFragment) : (SettingEnum) -> Unit {
    override fun invoke(type: SettingEnum) {
        // The else branch means any new SettingEnum value does nothing when clicked until a case
        // is added here.
        when (type) {
            SettingEnum.MEMBER_INFO_EDIT -> {
                Logger.info("click onEditMemberInfo")
                fragment.navigateTo(R.id.action_appSettingFragment_to_editMemberInfoFragment)
            }

            SettingEnum.LOGIN_INFO -> {
                Logger.info("click onLoginInfo")
                fragment.navigateTo(R.id.action_appSettingFragment_to_loginInfoFragment)
            }

            SettingEnum.TERMS_AND_CONDITIONS -> {
                Logger.info("click onEditMembeonTermsAndConditionsrInfo")
                fragment.navigateTo(R.id.action_appSettingFragment_to_termsAndContidtionsFragment)
            }

            SettingEnum.VERSION_INFO -> {
                Logger.info("click onVersionInfo")
                fragment.navigateTo(R.id.action_appSettingFragment_to_versionFragment)
            }

            else -> {}
        }
    }
}

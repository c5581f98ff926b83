package io.pelveren.android.core.model

import app.session.AppSession
import io.pelveren.app.store.R

/**
 * The rows of the app settings list. A TITLE row is a section header whose text its unit gives;
 * the version row shows the app's version name as its info.
 */
enum class SettingEnum(private val titleRes: Int) {
    TITLE(0),
    MEMBER_INFO_EDIT(R.string.settings_edit_profile),
    LOGIN_INFO(R.string.settings_info_login),
    TERMS_AND_CONDITIONS(R.string.settings_terms_and_conditions),
    VERSION_INFO(R.string.settings_app_version);

    val title: String
        get() = if (titleRes == 0) "" else AppSession.application.getString(titleRes)

    val info: String?
        get() = if (this == VERSION_INFO) AppSession.versionName else null
}

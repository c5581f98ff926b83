package io.pelveren.android.core.model

/**
 * Model object for the info of [Setting].
 */
class Setting(
    val type: SettingEnum,
    val title: String = type.title,
    val info: String? = type.info
)

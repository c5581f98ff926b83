package io.pelveren.android.core.model.setting

/**
 * Kinds of settings menu row, each carrying a fixed integer code from 1 to 3.
 */
enum class MenuType(val value: Int) {
    HEADER(0x01),
    CONTENT(0x02),
    TOGGLE(0x03)
}

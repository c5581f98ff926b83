package databinding

/** A settings header row (item_menu_header). */
typealias DetailItem = app.databinding.SettingMenuItemBase

package databinding

/** A settings toggle row (item_menu_toggle). */
typealias DetailItem2Binding = app.databinding.SettingItemBinding

package databinding

/** A settings content row (item_menu_content). */
typealias MenuContentBinding = app.databinding.SettingMenuBinding

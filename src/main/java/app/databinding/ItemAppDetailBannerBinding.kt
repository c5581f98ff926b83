package app.databinding

/** An image row of the banner pagers (item_app_detail_banner). */
typealias ItemAppDetailBannerBinding = app.databinding.IconBindingBase

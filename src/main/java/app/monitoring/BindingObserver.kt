/*
 * Pushes values from an androidx Observer into one of several screens. Each public constructor
 * fixes a kind code, and onChanged switches on that code to cast the target back and interpret the
 * value. Depending on the kind, a value becomes a name label, a newline-joined message list,
 * notification text, a school-news reload, a full app-detail screen, a home banner list, or an
 * update flag. The app-detail screen gets size text, banners and install buttons. The value's
 * runtime type must match what its kind expects, or the cast throws.
 */
package app.monitoring

import androidx.lifecycle.Observer
import app.databinding.AbstractListBinding
import app.databinding.ActivityFragmentBinding
import app.databinding.AppDetailBinding
import app.databinding.SimpleTextBinding
import app.databinding.TextBindingBase
import app.store.ui.DetailBannerAdapter
import app.store.ui.HomeBannerAdapter
import app.session.AppSession
import app.logging.Logger
import app.util.FileUtils
import com.google.android.material.tabs.TabLayoutMediator
import app.network.ServiceFactory
import io.pelveren.android.core.model.UnregSms
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.retrofit.services.UserChildService
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.notification.common.CommonNotificationFragment
import io.pelveren.app.store.ui.home.notification.school.SchoolNotificationFragment
import io.pelveren.app.store.ui.home.store.AppDetailFragment
import app.viewmodel.OrderDetailViewModel
import app.tabs.EmptyAction

/**
 * kind and target are always set together by one public constructor, so the cast in each onChanged
 * branch matches the target's type; kind 6 is reached through the else branch.
 */
class BindingObserver private constructor(val kind: Int, val target : Any) : Observer<Any?> {

    constructor(b : ActivityFragmentBinding) : this(0,b)
    constructor(b: TextBindingBase) : this(1,b)
    constructor(b: CommonNotificationFragment) : this(2,b)
    constructor(b: SchoolNotificationFragment) : this(3,b)
    constructor(b : AppDetailFragment) : this(4,b)
    constructor(b: AbstractListBinding) : this(5,b)
    constructor(b: OrderDetailViewModel) : this(6,b)

    /**
     * A value of the wrong type for this kind throws ClassCastException at the cast; the
     * non-nullable casts in kind 1 and the else branch also fail on null.
     */
    override fun onChanged(value: Any?) {

        when(this.kind){

            0 -> {
                (this.target as ActivityFragmentBinding).let {
                    value as String?

                    it.nameText.text = value
                }
            }

            1 -> {
                (target as TextBindingBase).let { base ->
                    value as List<UnregSms>

                    // Each item's string form is followed by a newline: items a and b give a,
                    // newline, b, newline, and an empty list gives an empty label.
                    base.label.text = value.fold("") { result, part -> "$result$part\n" }
                }
            }

            2 -> {
                (target as CommonNotificationFragment).let { fragment ->
                    value as String?

                    val content = (fragment.binding as SimpleTextBinding).textView

                    content.text = value
                }
            }

            3 -> {
                (target as SchoolNotificationFragment).let { fragment ->
                    value as Int?

                    fragment.getViewModel()?.apply {
                        // Each emission starts a new school-news request stamped with the current
                        // time in milliseconds, through a service made by ServiceFactory.
                        val time = System.currentTimeMillis()
                        val service = ServiceFactory.create(UserChildService::class.java)
                        subscribe(service.getSchoolNews(time), 0)
                    }
                }
            }

            // A null app info skips the whole branch, leaving the fragment and its views
            // unchanged.
            4 -> {
                (target as AppDetailFragment).let { fragment ->

                    value as StoreAppInfo?

                    value?.also { appInfo ->

                        fragment.appInfo = appInfo

                        // None of the text fields below are set when the fragment has no view
                        // model.
                        fragment.getViewModel()?.let { model ->
                            model.statusText.set(model.localizeServiceName(appInfo.category))

                            model.versionText.set(appInfo.name)

                            model.sizeText.set(appInfo.title)

                            model.dateText.set(appInfo.description)

                            model.ratingText.set(appInfo.downloadDesc)

                            model.descriptionText.set(
                                buildString {
                                    append(model.localizeServiceName(appInfo.category)).append('\n')
                                    append(appInfo.name).append('\n')
                                    append(
                                        appInfo.appVersion?.fileSize?.let {
                                            // The thresholds are strict. 2048 bytes exceeds 1024
                                            // and takes the KB case with divisor 1024.0, while
                                            // exactly 1024 falls through to BYTES with divisor
                                            // 1.0. A missing version or size prints 0 BYTES.
                                            when {
                                                it > 1024.0 * 1024 * 1024 -> "${it.let { byte -> FileUtils.formatRatio(byte.toDouble(),1024.0 * 1024 * 1024)} } GB"
                                                it > 1024.0 * 1024 -> "${it.let { byte -> FileUtils.formatRatio(byte.toDouble(),1024.0 * 1024)} } MB"
                                                it > 1024 -> "${it.let { byte -> FileUtils.formatRatio(byte.toDouble(),1024.0)} } KB"
                                                else -> "${it.let { byte -> FileUtils.formatRatio(byte.toDouble(),1.0)} } BYTES"
                                            }
                                        } ?: "0 BYTES"
                                    )
                                    append('\n')
                                    // A null version name is appended as the text null.
                                    append(appInfo.appVersion?.versionName)
                                }
                            )
                        }

                        // Without images, the banner pager and tabs are left as they were.
                        appInfo.images?.also { list ->
                            (fragment.binding as AppDetailBinding).run {
                                // The adapter is built on the first list only; later emissions
                                // reuse it through submitList.
                                if (bannerPager.adapter == null) {
                                    bannerPager.adapter = DetailBannerAdapter().also { adapter ->
                                        adapter.submitList(list)
                                    }
                                } else {
                                    (bannerPager.adapter as DetailBannerAdapter).submitList(list)
                                }
                                // A new mediator is created and attached on every emission that
                                // carries images, linking tabLayout to bannerPager.
                                TabLayoutMediator(tabLayout, bannerPager, EmptyAction).apply {
                                    attach()
                                }
                            }
                        }

                        fragment.getViewModel()?.detailState?.apply {

                            val status = appInfo.appStatus?.status

                            val needUpdate = appInfo.isNeedUpdate()

                            Logger.info("status -> $status , isNeedUpdate -> $needUpdate")

                            // Two buttons are shown only for an installed app that needs an
                            // update.
                            visible.set(status == "INSTALLED" && needUpdate)

                            // Reads the flag back; the whole button setup below is skipped if this
                            // read is null.
                            val isTwoButton = visible.get()

                            //check one or two button set
                            if(isTwoButton != null){

                                Logger.info("isTwoButton -> $isTwoButton")

                                // A null status takes the one-button path, with loading set and
                                // the not-installed message.
                                if(status == null){
                                    Logger.info("one button set null status")

                                    loading.set(true)

                                    message.set(resolveString(R.string.store_detail_not_installed))
                                }else{

                                    val isInstalling = status == "INSTALLING"

                                    val isUpdating = status == "UPDATING"

                                    val isUninstalling = status == "UNINSTALLING"

                                    // If the flag reads back as it was set, being true here means
                                    // the status is INSTALLED. The updating and uninstalling flags
                                    // are then false, so refreshing and busy become true, with the
                                    // update and uninstall labels.
                                    if(isTwoButton){

                                        Logger.info("two button set update or uninstall")

                                        refreshing.set(!isUpdating && !isUninstalling)

                                        errorText.set(if(isUpdating) resolveString(R.string.store_detail_updating) else resolveString(R.string.store_detail_update))

                                        busy.set(!isUpdating && !isUninstalling)

                                        titleText.set(if(isUninstalling) resolveString(R.string.store_detail_uninstalling) else resolveString(R.string.store_detail_uninstall))

                                    }else{

                                        Logger.info("one button set install or uninstall")

                                        // Loading is true except during a transitional state.
                                        // INSTALLED gives loading with the uninstall label, while
                                        // INSTALLING gives no loading and the installing label.
                                        // NOT_INSTALLED and unknown statuses share the
                                        // not-installed label.
                                        loading.set(!isInstalling && !isUpdating && !isUninstalling)

                                        message.set(when(status){
                                            "INSTALLED" -> resolveString(R.string.store_detail_uninstall)
                                            "NOT_INSTALLED" -> resolveString(R.string.store_detail_not_installed)
                                            "UNINSTALLING" -> resolveString(R.string.store_detail_uninstalling)
                                            "INSTALLING" -> resolveString(R.string.store_detail_installing)
                                            "UPDATING" -> resolveString(R.string.store_detail_updating)
                                            else -> resolveString(R.string.store_detail_not_installed)
                                        })
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // A null or empty list is ignored, so the pager keeps its old banners and any refresh
            // in progress is not stopped.
            5 -> {
                (target as AbstractListBinding).let { binding ->

                    @Suppress("UNCHECKED_CAST")
                    value as List<Nothing>?

                    value?.let { banner ->

                        if(banner.isNotEmpty()){

                            binding.apply {
                                if(refreshLayout.isRefreshing){
                                    refreshLayout.setRefreshing(false)
                                }

                                // The adapter is created once and reused for later lists.
                                if (pager.adapter == null) {
                                    pager.adapter = HomeBannerAdapter()
                                }
                                (pager.adapter as HomeBannerAdapter).submitList(banner)
                            }
                        }
                    }
                }
            }

            else -> {
                (target as OrderDetailViewModel).let { model ->
                    value as Int

                    // An emitted code above the installed one marks an update: versionCode 12 with
                    // value 13 gives true, and 13 with 13 gives false.
                    model.hasNewVersion.set(AppSession.versionCode < value.toInt())

                    // Only a read of exactly true shows the update label; false or null shows the
                    // latest-version label.
                    model.updateLabel.set(if(model.hasNewVersion.get() == true) model.getAppString(R.string.update) else model.getAppString(R.string.latest_version))

                }
            }
        }
    }
}

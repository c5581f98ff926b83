/*
 * Shows store apps in a RecyclerView list, matched by id through AppDiffCallback. Each bind copies
 * the name, title, version note and installed flag into the holder's ObservableFields, setting a
 * field only when its value changed. It shows the icon from a cache file named with a PRODUCTION_
 * prefix, or else starts a download whose result goes to an EventDispatcher. Every Rx subscription
 * the adapter makes, downloads and click streams alike, is added to compositeDisposable, which is
 * public so its owner can dispose them all at once.
 */
package app.store.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStoreAppBinding
import app.network.ServiceFactory
import app.resource.ApiResource
import app.scheduling.EventDispatcher
import app.session.App
import app.callbacks.ErrorConsumers
import app.store.tasks.TaskDispatcher
import app.ui.actions.FileMapperFactory
import com.bumptech.glide.Glide
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.pelveren.app.store.R
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The adapter itself never reads appsLiveData or selectedLiveData; it only hands both references
 * to each AppViewHolder, so every holder shares the same two LiveData objects.
 */
class AppListAdapter(
        private val appsLiveData: androidx.lifecycle.MutableLiveData<ApiResource<StoreAppInfo>>?,
        private val selectedLiveData: androidx.lifecycle.MutableLiveData<ApiResource<StoreAppInfo>>?,
        val compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
) : ListAdapter<StoreAppInfo, AppListAdapter.AppViewHolder>(AppDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding = ItemStoreAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppViewHolder(binding, appsLiveData, selectedLiveData)
    }


    /**
     * Holders are recycled, so every displayed value is overwritten from the new item. Each
     * ObservableField is compared before it is set, so data binding is not notified when a
     * recycled holder already shows the same value.
     */
    override fun onBindViewHolder(viewHolder: AppViewHolder, position: Int) {
        val item = getItem(position)

        viewHolder.item = item

        // An app with no icon clears the one that a recycled holder still shows.
        if (item.icon == null) {
            viewHolder.iconKey = null
            Glide.with(App.app).clear(viewHolder.binding.iconView)
        }
        // load icon image
        item.icon?.takeIf { viewHolder.iconKey != it }?.let { key ->
            val cacheFile = File(App.app.cacheDir, "PRODUCTION_$key")
            // The icon block runs only when item.icon differs from the holder's iconKey.
            val imgFile = if (cacheFile.exists()) cacheFile else null

            // A cached file is drawn at once and its key is stored in iconKey, so binding the same
            // icon again skips this whole block.
            imgFile?.let {
                viewHolder.iconKey = key
                loadImage(viewHolder, imgFile, key)
            } ?: run {
                // The download runs on the io scheduler and delivers on the main thread.
                // FileMapperFactory wraps it with the key and the value 2. The result goes to an
                // EventDispatcher for this holder and failures go to
                // ErrorConsumers.ICON_LOAD_FAILED.
                val observable = ServiceFactory.create(CommonService::class.java).downloadFile(key)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                val disposable = FileMapperFactory.create(key, 2, observable)
                        .subscribe(EventDispatcher(viewHolder, key), ErrorConsumers.ICON_LOAD_FAILED)
                addDisposable(disposable)
            }
        }

        if (viewHolder.nameField.get() != item.name) {
            viewHolder.nameField.set(item.name)
        }

        if (viewHolder.titleField.get() != item.title) {
            viewHolder.titleField.set(item.title)
        }

        // The note is built only when the item asks for an update notice. For example, an
        // installed 1.0 and a store 1.2 fill the string's two arguments with 1.0 then 1.2;
        // otherwise null clears the field.
        val versionNote = if (item.isNeedUpdateNoti()) {
            App.app.getString(R.string.store_app_detail_version_noti,
                    item.appStatus?.versionName,
                    item.appVersion?.versionName
            )
        } else null
        if (viewHolder.versionField.get() != versionNote) {
            viewHolder.versionField.set(versionNote)
        }

        val installed = item.isInstalled()
        if (viewHolder.installedField.get() != installed) {
            viewHolder.installedField.set(installed)
        }

        // click handlers are subscribed only once per binding
        viewHolder.binding.run {
            // binding.item serves as the marker. Once it is set, rebinding this holder subscribes
            // nothing new; EventDispatcher and TaskDispatcher post the holder's current item.
            if (this.item == null) {
                this.item = viewHolder
                // throttleFirst lets the first click through and drops any further clicks for 250
                // ms, so a quick double tap on the row sends one event.
                val disposable = ui.rx.ViewClicks.clicks(root)
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .subscribe(EventDispatcher(viewHolder, item), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                addDisposable(disposable)

                // The action button gets the same 250 ms throttle, but its clicks go to a
                // TaskDispatcher for this holder instead of an EventDispatcher.
                val buttonDisposable = ui.rx.ViewClicks.clicks(actionButton)
                        .throttleFirst(250, TimeUnit.MILLISECONDS)
                        .subscribe(TaskDispatcher(viewHolder), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
                addDisposable(buttonDisposable)
            }
        }

    }


    /**
     * Glide is given the application context, so the load is tied to the application's lifetime
     * rather than to any screen.
     */
    fun loadImage(viewHolder: AppViewHolder, imgFile: File, path: String) {
        Glide.with(App.app)
                .asDrawable()
                .load(imgFile)
                .into(viewHolder.binding.iconView)
    }


    /**
     * Collects the subscription so that disposing compositeDisposable stops it together with all
     * the others.
     */
    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        compositeDisposable.add(disposable)
    }

    inner class AppViewHolder(
            val binding: ItemStoreAppBinding,
            val appsLiveData: androidx.lifecycle.MutableLiveData<ApiResource<StoreAppInfo>>?,
            val selectedLiveData: androidx.lifecycle.MutableLiveData<ApiResource<StoreAppInfo>>?
    ) : RecyclerView.ViewHolder(binding.root) {

        var item: StoreAppInfo? = null
        /**
         * Holds the icon key last drawn from the cache file, which lets onBindViewHolder skip
         * reloading an icon that has not changed.
         */
        var iconKey: String? = null

        /**
         * These fields feed the item layout's data binding. installedField starts false; the three
         * String fields start null.
         */
        @JvmField val nameField = ObservableField<String>()
        @JvmField val titleField = ObservableField<String>()
        @JvmField val installedField = ObservableField(false)
        @JvmField val versionField = ObservableField<String>()
    }
}

/*
 * Shows an app's detail images in a RecyclerView, one holder per AppImage, diffed by
 * AppImageDiffCallback. Each bind first cancels the holder's previous download and clears its
 * image. It then draws the image from a PRODUCTION_-prefixed cache file, or starts a download
 * whose result goes to a TaskDispatcher for the holder. The holder keeps only the latest
 * download's Disposable, so each holder has at most one live download.
 */
package app.store.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAppDetailBannerBinding
import app.logging.Logger
import app.network.ServiceFactory
import app.session.App
import app.store.tasks.ResultHandler
import app.store.tasks.TaskDispatcher
import app.ui.actions.FileMapperFactory
import com.bumptech.glide.Glide
import io.pelveren.android.core.net.info.AppImage
import io.pelveren.android.core.net.retrofit.services.CommonService
import io.reactivex.disposables.Disposable
import java.io.File

class DetailBannerAdapter : ListAdapter<AppImage, DetailBannerAdapter.ViewHolder>(AppImageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Holder creation and each bind are logged at info level through Logger, which passes the
        // text to every installed tree.
        Logger.info("onCreateViewHolder")
        val binding = ItemAppDetailBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)

        Logger.info("onBindViewHolder")

        // A recycled view drops its previous download and image before binding, so an item with no
        // image path shows nothing.
        viewHolder.disposable?.dispose()
        viewHolder.disposable = null
        Glide.with(App.app).clear(viewHolder.binding.icon)
        val path = item.image ?: return
        val cacheFile = File(App.app.cacheDir, "PRODUCTION_$path")
        val imgFile = if (cacheFile.exists()) cacheFile else null
        // A cached file is drawn directly. Otherwise the path is downloaded on io, mapped by
        // FileMapperFactory with the value 1, and any failure goes to
        // ResultHandler.LOG_ERROR_WITH_TRACE.
        imgFile?.let {
            loadImage(viewHolder, imgFile, path)
        } ?: run {
            val observable = ServiceFactory.create(CommonService::class.java)
                .downloadFile(path)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            val disposable = FileMapperFactory
                .create(path, 1, observable)
                .subscribe(TaskDispatcher(viewHolder), ResultHandler.LOG_ERROR_WITH_TRACE)
            // Stored so that the next bind of this holder can dispose it before the view is
            // reused.
            viewHolder.disposable = disposable
        }
    }

    fun loadImage(viewHolder: ViewHolder, imgFile: File, path: String) {
        Glide.with(App.app)
                .asDrawable()
                .load(imgFile)
                .into(viewHolder.binding.icon)
    }

    /**
     * disposable is null after a bind that found no path or found a cached file.
     */
    class ViewHolder(val binding: ItemAppDetailBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        var disposable: Disposable? = null

        companion object {
            const val VIEW_TYPE = 0
        }

    }

}

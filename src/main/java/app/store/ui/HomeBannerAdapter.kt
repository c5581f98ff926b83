/*
 * Shows store banners in a RecyclerView through BannerDiffCallback, loading each banner's imageUrl
 * into the shared detail banner layout. A bind cancels the holder's earlier download and clears
 * its image before loading anything, so a recycled view never keeps a previous banner. The image
 * comes from a PRODUCTION_-prefixed cache file when one exists; otherwise a download is started,
 * its result is handed to a TaskDispatcher, and its Disposable is kept on the holder.
 */
package app.store.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAppDetailBannerBinding
import app.errors.ErrorAction
import app.logging.Logger
import app.network.ServiceFactory
import app.session.App
import app.store.tasks.TaskDispatcher
import app.ui.actions.FileMapperFactory
import com.bumptech.glide.Glide
import io.reactivex.disposables.Disposable
import io.pelveren.android.core.model.store.StoreBanner
import io.pelveren.android.core.net.retrofit.services.CommonService
import java.io.File

class HomeBannerAdapter : ListAdapter<StoreBanner, HomeBannerAdapter.ViewHolder>(BannerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Logs every holder creation and bind at info level through Logger's forwarding tree.
        Logger.info("onCreateViewHolder")
        val binding = ItemAppDetailBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        Logger.info("onBindViewHolder")

        // Any earlier download or image load for this holder is cancelled and the image cleared,
        // so a banner with no imageUrl shows no image.
        viewHolder.disposable?.dispose()
        viewHolder.disposable = null
        Glide.with(App.app).clear(viewHolder.binding.icon)
        val path = item.imageUrl ?: return
        val cacheFile = File(App.app.cacheDir, "PRODUCTION_$path")
        val imgFile = if (cacheFile.exists()) cacheFile else null
        // A cache hit is drawn directly. On a miss, the URL is downloaded on io, wrapped by
        // FileMapperFactory with the value 3, and any failure goes to
        // ErrorAction.BANNER_LOAD_FAILED.
        imgFile?.let {
            loadImage(viewHolder, imgFile, path)
        } ?: run {
            val observable = ServiceFactory.create(CommonService::class.java)
                    .downloadFile(path)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            val disposable = FileMapperFactory
                    .create(path, 3, observable)
                    .subscribe(TaskDispatcher(viewHolder), ErrorAction.BANNER_LOAD_FAILED)
            // Only the latest download is kept, so the next bind of this holder can cancel it.
            viewHolder.disposable = disposable
        }
    }

    fun loadImage(viewHolder: ViewHolder, imgFile: File, path : String) {
        Glide.with(App.app)
                .asDrawable()
                .load(imgFile)
                .into(viewHolder.binding.icon)
    }

    /**
     * disposable stays null when the last bind had no imageUrl or used a cached file.
     */
    class ViewHolder(val binding: ItemAppDetailBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        var disposable: Disposable? = null
        companion object {
            const val VIEW_TYPE = 0
        }

    }

}

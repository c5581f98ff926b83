/*
 * Lets DiffUtil treat banners with the same id as one item, and redraw such a pair only when
 * imageUrl differs.
 */
package app.store.ui

import androidx.recyclerview.widget.DiffUtil
import io.pelveren.android.core.model.store.StoreBanner

class BannerDiffCallback : DiffUtil.ItemCallback<StoreBanner>() {
    override fun areItemsTheSame(oldItem: StoreBanner, newItem: StoreBanner): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoreBanner, newItem: StoreBanner): Boolean {
        return oldItem.imageUrl == newItem.imageUrl
    }
}

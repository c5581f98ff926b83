/*
 * Diffs AppImage entries by image path. An entry whose path stays the same but whose type changes
 * is kept as the same item and rebound.
 */
package app.store.ui

import androidx.recyclerview.widget.DiffUtil
import io.pelveren.android.core.net.info.AppImage

class AppImageDiffCallback : DiffUtil.ItemCallback<AppImage>() {

    override fun areContentsTheSame(oldItem: AppImage, newItem: AppImage): Boolean {
        return oldItem.image == newItem.image &&
                oldItem.type == newItem.type
    }

    override fun areItemsTheSame(oldItem: AppImage, newItem: AppImage): Boolean = oldItem.image == newItem.image
}

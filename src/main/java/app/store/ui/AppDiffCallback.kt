/*
 * Diffs StoreAppInfo by id for identity and by StoreAppInfo's own equals for contents, so a
 * changed app keeps its row and is only rebound.
 */
package app.store.ui

import androidx.recyclerview.widget.DiffUtil
import io.pelveren.android.core.model.store.StoreAppInfo

class AppDiffCallback : DiffUtil.ItemCallback<StoreAppInfo>() {

    override fun areContentsTheSame(oldItem: StoreAppInfo, newItem: StoreAppInfo): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: StoreAppInfo, newItem: StoreAppInfo): Boolean {
        return oldItem.id == newItem.id
    }

}

/*
 * Shows blocked websites as rows inflated from item_website, each with a button wired to a
 * WebsiteItemClickListener for its position.
 */
package ui.blocking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.EraseKeyBindingBase
import app.ui.adapter.BaseBindingAdapter
import io.pelveren.app.store.R

class WebsiteListAdapter(
    val websites: List<String>?,
    val viewModel: WebsiteBlockViewModel?
) :
    BaseBindingAdapter(3) {

    init {
        // Items are a copy of websites, or empty when it is null, so later changes to the passed
        // list do not reach the adapter.
        items = websites?.toMutableList() ?: mutableListOf()
    }

    override fun onBindViewHolder(holder: BaseBindingAdapter.BindingViewHolder<*>, position: Int) {
        val item = items[position]
        holder.binding.setVariable(holder.variableId, item)
        // Bindings are flushed at once so the row shows its item immediately; the listener keeps
        // the position from bind time, and the row binding must be an EraseKeyBindingBase.
        holder.binding.executePendingBindings()
        (holder.binding as EraseKeyBindingBase).button.setOnClickListener(
            WebsiteItemClickListener(this, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingAdapter.BindingViewHolder<*> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_website,
            parent,
            false
        )
        return BaseBindingAdapter.BindingViewHolder(binding, 3)
    }
}

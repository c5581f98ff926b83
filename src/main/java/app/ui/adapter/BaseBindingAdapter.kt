package app.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-binding layouts; each row's item is bound to the layout
 * variable [variableId].
 */
abstract class BaseBindingAdapter(val variableId: Int) : RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<*>>() {

    var items: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int = items.size

    class BindingViewHolder<B : ViewDataBinding>(val binding: B, val variableId: Int) : RecyclerView.ViewHolder(binding.root)
}

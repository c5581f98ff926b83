/*
 * Shows agreements as settings rows. Each row displays the agreement's name and, when clicked,
 * passes that agreement to the click handler. Rows are read by position only, because the adapter
 * registers no listener on the list.
 */
package app.ui.setting.appInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInfoBinding
import io.pelveren.android.core.net.info.Agreement

/**
 * The terms list: one settings row per agreement, named by it; a click goes to [onClick].
 */
class TermsAdapter(val items: ObservableList<Any>?, val onClick: TermsClickHandler) : RecyclerView.Adapter<TermsAdapter.TermsViewHolder>() {

    /**
     * A null list gives zero rows, so onBindViewHolder is never reached and its non-null assertion
     * holds.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder =
        TermsViewHolder(ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        // An element that is not an Agreement throws ClassCastException here.
        val agreement = items!![position] as Agreement
        holder.binding.setText(agreement.name)
        holder.binding.root.setOnClickListener { onClick(agreement) }
        // Applies the name at once instead of on the next frame, so a recycled row never shows the
        // previous agreement's name.
        holder.binding.executePendingBindings()
    }

    class TermsViewHolder(val binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root)
}

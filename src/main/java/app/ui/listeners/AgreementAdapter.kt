/*
 * Binds each AgreementObservable in an observable list to a row inflated from item_store_agreement
 * in a RecyclerView. onCreateViewHolder inflates the binding and wraps it in an
 * AgreementViewHolder. onBindViewHolder then sets the item as the binding's observable and
 * replaces the checkbox drawable. It shows and wires the title only when the item has a download
 * URL. It also gives the whole row a CheckToggleClickListener built from this adapter, the
 * position and the holder.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgreementBaseBinding
import app.logging.Logger
import app.ui.adapter.BaseObservableAdapter
import kakao.AgreementDownloadClickListener
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.app.store.R

class AgreementAdapter
    (items: ObservableArrayList<AgreementObservable>, val actions: AgreementActions)
    : BaseObservableAdapter<AgreementObservable>(items) {

    override fun onBindViewHolder(rawHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AgreementViewHolder.
        val holder = rawHolder as AgreementViewHolder
        val item = items[position]
        holder.binding.setObservable(item)

        holder.binding.checkBox.setButtonDrawable(R.drawable.kakao_check_box)

        // Rows are recycled, so the else branch must reset both visibility and listener; without
        // it, a row that once had a download URL would keep a stale title and click target.
        item.downloadUrl?.let {
            Logger.info("show download url -> $it")
            holder.binding.titleView.visibility = View.VISIBLE
            holder.binding.titleView.setOnClickListener(
                AgreementDownloadClickListener(
                    this,
                    item
                )
            )
        } ?: run {
            holder.binding.titleView.visibility = View.GONE
            holder.binding.titleView.setOnClickListener(null)
        }

        // The listener captures the position at bind time, so it is only accurate until the list
        // changes and the row is bound again.
        holder.binding.root.apply {
            setOnClickListener(
                CheckToggleClickListener(this@AgreementAdapter, position, holder)
            )
        }

        // Applies the bindings now rather than on the next frame, so the row is measured and drawn
        // with this item's data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            AgreementViewHolder(
                DataBindingUtil.inflate<AgreementBaseBinding>(
                    this,
                    R.layout.item_store_agreement,
                    parent,
                    false,
                    null
                )
            )
        }

    class AgreementViewHolder(
        @JvmField
        val binding: AgreementBaseBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        companion object {
            const val INITIAL_STATE = 0
        }
    }
}

/*
 * Binds each AgreementObservable from an observable list into a data-bound RecyclerView row.
 * onCreateViewHolder inflates the binding and wraps it in an AgreementViewHolder. onBindViewHolder
 * casts the holder back, stores the item on it and gives the item to the binding. It also wires
 * the label and row click listeners, each of which receives this adapter. The download label is
 * shown only when the item has a download URL.
 */
package login

import adapter.BaseListAdapter
import app.ui.listeners.AgreementActions
import app.ui.listeners.CheckToggleClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AgreementBindingBase
import io.pelveren.android.core.model.agreements.AgreementObservable
import io.pelveren.app.store.R
import kakao.AgreementDownloadClickListener
import app.logging.Logger

class AgreementAdapter(items: ObservableList<AgreementObservable>, val listener: AgreementActions) : BaseListAdapter<AgreementObservable>(items) {

    inner class AgreementViewHolder(val binding: AgreementBindingBase) : RecyclerView.ViewHolder(binding.root) {
        lateinit var agreement: AgreementObservable
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AgreementViewHolder.
        val h = holder as AgreementViewHolder
        val observable: AgreementObservable = items[position]

        Logger.info("position -> $position")

        h.agreement = observable

        h.binding.setObservable(observable)

        h.binding.checkBox.setButtonDrawable(R.drawable.custom_check_box)

        var label = h.binding.label.getText()

        // Visibility is set in both branches because a recycled row may keep the state from its
        // previous item.
        if(observable.downloadUrl == null){
            h.binding.label.visibility = View.GONE
        } else {
            h.binding.label.visibility = View.VISIBLE
            h.binding.label.setOnClickListener(AgreementDownloadClickListener(this, observable))
        }

        // The row listener gets the bound position and holder so it can toggle the check box of
        // this row.
        h.binding.root.setOnClickListener(CheckToggleClickListener(this, position, h))

        // Applies the binding now, so the row shows the new item before it is laid out.
        h.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AgreementBindingBase.inflate(inflater, parent, false)
        return AgreementViewHolder(binding)
    }
}

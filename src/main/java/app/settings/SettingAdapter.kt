/*
 * Shows settings as a RecyclerView list made of title rows and clickable entry rows. All units'
 * setting lists are joined, in order, into one flat list. The row kind comes from each entry's
 * type. onCreateViewHolder inflates the binding for that kind, and onBindViewHolder fills it by
 * checking which binding class the holder carries. Clicking an entry row passes its SettingEnum to
 * onSettingClick; title rows do nothing on click.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInfoBinding as ItemSettingBinding
import app.databinding.InfoTextBinding as ItemSettingTitleBinding
import io.pelveren.android.core.model.Setting
import io.pelveren.android.core.model.SettingEnum
import io.pelveren.android.core.model.SettingUnit

class SettingAdapter(
    settingUnits: List<SettingUnit>?,
    val onSettingClick: (SettingEnum) -> Unit
) : RecyclerView.Adapter<SettingAdapter.SettingViewHolder>() {
    /**
     * Any view type other than SettingViewHolder.titleViewType (0) inflates the entry-row layout.
     */
    val viewType: Int = 1
    var settings: MutableList<Setting>

    init {
        // A null settingUnits leaves the list empty, so getItemCount returns 0 and no rows are
        // shown.
        settings = arrayListOf()
        settingUnits?.let {
            for (unit in settingUnits) {
                settings.addAll(unit.settingList)
            }
        }
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    override fun getItemViewType(position: Int): Int {
        val setting = settings[position]
        return if (setting.type == SettingEnum.TITLE)
            SettingViewHolder.titleViewType
        else viewType
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val setting = settings[position]

        when (holder.binding) {
            is ItemSettingTitleBinding -> {
                holder.binding.title.text = setting.title
                // Title holders get no click handler, so tapping a section heading has no effect.
                holder.binding.root.setOnClickListener(null)
            }
            is ItemSettingBinding -> {
                holder.binding.setText(setting.title)
                holder.binding.info.text = setting.info
                // The lambda captures this position's setting, so rebinding a recycled holder
                // swaps in the new entry's type.
                holder.binding.root.setOnClickListener { onSettingClick(setting.type) }
            }
        }
    }

    class SettingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Must differ from the adapter's viewType of 1, so title rows and entry rows inflate
             * different layouts.
             */
            val titleViewType = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return SettingViewHolder(
            if (viewType == SettingViewHolder.titleViewType) {
                ItemSettingTitleBinding.inflate(layoutInflater, parent, false)
            } else {
                ItemSettingBinding.inflate(layoutInflater, parent, false)
            }
        )
    }
}

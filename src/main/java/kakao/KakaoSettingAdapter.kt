/*
 * Adapter for the fixed kakao settings menu. Rows come from SettingMenu.kakaoMenu rather than from
 * a submitted list. Each menu type gets its own row layout. Toggle rows show their checked state
 * from the configurationBits mask, so changing that mask and rebinding redraws them.
 * StoreConfigUpdateHandler does this by setting configurationBits and calling
 * notifyDataSetChanged.
 */
package kakao

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.DetailItem
import databinding.DetailItem2Binding
import databinding.MenuContentBinding
import io.pelveren.android.core.model.setting.MenuType
import io.pelveren.android.core.model.setting.SettingMenu
import io.pelveren.app.store.R
import resource.ApiResource

class KakaoSettingAdapter(var configurationBits: Long,
                          val configChangeListener: MutableLiveData<ApiResource<Int>>?,
                          val toggleListener: MutableLiveData<ApiResource<Long>>?)
    : ListAdapter<SettingMenu, KakaoSettingAdapter.MenuViewHolder>(MenuDiffCallback()) {

    inner class MenuViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Row count, types and bound menus all index this array, so positions match
     * SettingMenu.kakaoMenu order.
     */
    val menus: Array<SettingMenu> = SettingMenu.kakaoMenu

    override fun getItemViewType(position: Int): Int {
        return menus[position].type.value
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MenuType.HEADER.value -> {
                val bind = DetailItem.inflate(inflater, parent, false)
                MenuViewHolder(bind)
            }
            MenuType.CONTENT.value -> {
                val bind = MenuContentBinding.inflate(inflater, parent, false)
                MenuViewHolder(bind)
            }
            MenuType.TOGGLE.value -> {
                val bind = DetailItem2Binding.inflate(inflater, parent, false)
                MenuViewHolder(bind)
            }
            else -> {
                val bind = DetailItem.inflate(inflater, parent, false)
                MenuViewHolder(bind)
            }
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is DetailItem -> {
                binding.setMenu(menus[position])
            }
            is MenuContentBinding -> {
                binding.setMenu(menus[position])
                binding.root.setOnClickListener(AgreementDownloadClickListener(binding.menu, this@KakaoSettingAdapter))
            }
            is DetailItem2Binding -> {
                binding.setMenu(menus[position])
                binding.mMenu?.let { menu ->
                    binding.toggle.setOnCheckedChangeListener(null)
                    // A toggle is checked when its bit is set in the mask. For example, bit 4 with
                    // mask 6 gives 4 and is checked, while bit 4 with mask 3 gives 0 and is
                    // unchecked.
                    binding.toggle.isChecked = (menu.info.configrationBit and configurationBits) != 0L

                    binding.toggle.setButtonDrawable(R.drawable.custom_toggle_btn)
                    binding.toggle.setOnCheckedChangeListener(MenuToggleListener(menu, holder))
                }
            }
        }
    }

    class MenuDiffCallback : DiffUtil.ItemCallback<SettingMenu>() {
        override fun areItemsTheSame(oldItem: SettingMenu, newItem: SettingMenu): Boolean {
            // Any old item that is not a toggle counts as the same item, whatever newItem is.
            return oldItem.type != MenuType.TOGGLE
        }

        override fun areContentsTheSame(oldItem: SettingMenu, newItem: SettingMenu): Boolean {
            // Every compared pair is reported as changed, so matched items are always rebound.
            return false
        }
    }
}

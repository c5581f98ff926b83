/*
 * Binds a list of SchoolNews to RecyclerView rows inflated from item_notification_school, showing
 * the registration date and time, the title, the contents and an optional image. The adapter reads
 * items directly, so the caller must notify it after changing the list.
 */
package app.ui.school

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArrowItemBinding
import com.bumptech.glide.Glide
import io.pelveren.android.core.model.noti.school.SchoolNews
import io.pelveren.app.store.R
import io.pelveren.app.store.ui.home.notification.school.SchoolNotificationFragment
import java.text.SimpleDateFormat
import java.util.Date

class SchoolNewsAdapter(val items: ArrayList<SchoolNews>, fragment: SchoolNotificationFragment) : RecyclerView.Adapter<SchoolNewsAdapter.SchoolNewsViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SchoolNewsViewHolder, position: Int) {
        val item = items[position]

        // Both formatters use the default locale and are built on each bind. regdate is epoch
        // milliseconds, and the second pattern gives an AM/PM marker with 12-hour time, so 14:05
        // becomes PM 02:05 in an English locale.
        val regTime = SimpleDateFormat("MM월 dd일 E요일")
        val regTime2 = SimpleDateFormat("a hh:mm")
        val date: String = regTime.format(Date(item.regdate))
        val time: String = regTime2.format(Date(item.regdate))

        holder.binding.descriptionView.text = date
        holder.binding.titleView.text = item.title
        holder.binding.subtitleView.text = item.contents
        holder.binding.valueView.text = time

        // Glide's into returns a non-null target, so the elvis branch runs only when image is
        // null. Setting visibility in both branches clears what a recycled row showed before.
        item.image?.run {
            holder.binding.arrowView.visibility = View.VISIBLE
            Glide.with(holder.binding.arrowView.context)
                .asDrawable()
                .load(item.image)
                .into(holder.binding.arrowView)
        } ?: kotlin.run {
            holder.binding.arrowView.visibility = View.GONE
        }


        // Applies the bindings now instead of on the next frame, so the row is measured with its
        // new content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolNewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: ArrowItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_notification_school, parent, false)
        return SchoolNewsViewHolder(view)
    }


    class SchoolNewsViewHolder(val binding: ArrowItemBinding) : RecyclerView.ViewHolder(binding.root)
}

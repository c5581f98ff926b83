/*
 * List adapter for phone book entries. Each row's holder gets the entry's name and phone number in
 * observable fields. The profile image is loaded as a circle-cropped bitmap with a default
 * placeholder. The holder is then handed to the binding as its item handler.
 */
package kakao

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.DetailItemBinding
import io.pelveren.android.core.model.contact.PhoneBook
import io.pelveren.app.store.R
import app.session.AppSession
import app.store.ui.PhoneBookDiffCallback

class PhoneBookAdapter : ListAdapter<PhoneBook, PhoneBookAdapter.PhoneBookViewHolder>(PhoneBookDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneBookViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DetailItemBinding.inflate(inflater, parent, false)
        return PhoneBookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneBookViewHolder, position: Int) {
        // Reads from currentList, so rows show whatever list was last submitted.
        val book = currentList[position]
        holder.nameField.set(book.name)
        holder.phoneField.set(book.phoneNumber)
        holder.binding.iconImage.let {
            // Glide is bound to the application context, so this load follows the application's
            // lifecycle, not a screen's.
            Glide.with(AppSession.application)
                .asBitmap()
                .load(book.profileImgUrl)
                .placeholder(R.drawable.common_img_profile_default)
                .circleCrop()
                .into(it)
        }
        // Set after both fields are filled, so the handler the binding receives already holds this
        // row's values.
        holder.binding.setItemHandler(holder)
    }

    inner class PhoneBookViewHolder(val binding: DetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField val nameField = ObservableField<String>()
        @JvmField val phoneField = ObservableField<String>()
    }
}

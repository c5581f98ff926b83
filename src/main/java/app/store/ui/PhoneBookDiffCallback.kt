/*
 * Diffs PhoneBook entries by name, so two entries with the same name count as one item. An entry
 * is redrawn when its profile image URL changes.
 */
package app.store.ui

import androidx.recyclerview.widget.DiffUtil
import io.pelveren.android.core.model.contact.PhoneBook

class PhoneBookDiffCallback : DiffUtil.ItemCallback<PhoneBook>() {

    override fun areContentsTheSame(oldItem: PhoneBook, newItem: PhoneBook): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.profileImgUrl == newItem.profileImgUrl
    }

    override fun areItemsTheSame(oldItem: PhoneBook, newItem: PhoneBook): Boolean = oldItem.name == newItem.name
}

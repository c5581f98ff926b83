/*
 * Declares PhoneBook list access: a LiveData stream of all entries, a delete-all returning an Int,
 * a whole-list replace, and a list insert returning Long values.
 */
package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.contact.PhoneBook

interface PhoneBookDao {

    fun observeAll(): LiveData<List<PhoneBook>>

    fun deleteAll(): Int

    fun replaceAll(list: List<PhoneBook>)

    fun insertList(entities: List<@JvmWildcard PhoneBook>): List<Long>

}

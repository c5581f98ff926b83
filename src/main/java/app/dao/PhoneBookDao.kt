package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.contact.PhoneBook

interface PhoneBookDao : BulkOperations<PhoneBook>, AsyncBulkOperations<PhoneBook>{

    fun observeAll(): LiveData<List<PhoneBook>>

    fun getCount(): Int

    fun replaceAll(list: List<PhoneBook>)

}

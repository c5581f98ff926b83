package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.Child
import io.reactivex.Single

interface ChildDao : BulkOperations<Child>, AsyncBulkOperations<Child> {

    fun getCount(): Int

    fun observeTitle(): LiveData<String>

    fun observeName(): LiveData<String>

    fun observeById(id: Long): LiveData<Child>

    fun findById(id: Long): Single<Child>

}

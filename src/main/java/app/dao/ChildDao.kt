/*
 * Declares storage access for Child records: a synchronous wipe and list insert, Single-based
 * vararg insert, update and lookup by id, and LiveData streams for a title, a name and a single
 * Child by id.
 */
package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.Child
import io.reactivex.Single

interface ChildDao {

    fun deleteAll(): Int

    fun insertAll(entities: List<Child>): List<Long>

    fun insert(vararg children: Child): Single<List<Long>>

    fun update(vararg children: Child): Single<Int>

    fun observeTitle(): LiveData<String>

    fun observeName(): LiveData<String>

    fun observeById(id: Long): LiveData<Child>

    fun findById(id: Long): Single<Child>

}

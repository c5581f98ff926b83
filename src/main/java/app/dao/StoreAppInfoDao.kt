/*
 * Extends BulkOperations for StoreAppInfo, so vararg and list inserts are inherited. It adds a
 * LiveData stream of all entries and a delete-all. It adds a nullable lookup and a LiveData
 * observation keyed by the Int p, a status update returning an Int, and a whole-list replace.
 */
package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.info.AppStatus

interface StoreAppInfoDao : BulkOperations<StoreAppInfo> {

    fun observeAll(): LiveData<List<StoreAppInfo>>

    fun deleteAll(): Int

    fun findByPosition(p: Int): StoreAppInfo?

    fun observeApp(p: Int): LiveData<StoreAppInfo?>

    fun updateStatus(p: Int, status: AppStatus): Int

    fun replaceAll(list: List<StoreAppInfo>)

}

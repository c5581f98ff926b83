package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.info.AppStatus

interface StoreAppInfoDao : BulkOperations<StoreAppInfo>, AsyncBulkOperations<StoreAppInfo>{

    fun observeAll(): LiveData<List<StoreAppInfo>>

    fun getCount(): Int

    fun findByPosition(p: Int): StoreAppInfo?

    fun observeByPosition(p: Int): LiveData<StoreAppInfo?>

    fun countByStatus(p: Int, status: AppStatus): Int

    fun replaceAll(list: List<StoreAppInfo>)

}

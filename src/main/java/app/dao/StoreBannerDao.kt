package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.store.StoreBanner

interface StoreBannerDao : BulkOperations<StoreBanner>, AsyncBulkOperations<StoreBanner> {

    fun observeAll(): LiveData<List<StoreBanner>>

    fun getCount(): Int

    fun replaceAll(list: List<StoreBanner>)

}

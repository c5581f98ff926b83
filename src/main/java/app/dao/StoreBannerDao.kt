/*
 * Declares StoreBanner list access: a LiveData stream of all banners, a delete-all returning an
 * Int, a whole-list replace, and a list insert returning Long values.
 */
package app.dao

import androidx.lifecycle.LiveData
import io.pelveren.android.core.model.store.StoreBanner

interface StoreBannerDao {

    fun observeAll(): LiveData<List<StoreBanner>>

    fun deleteAll(): Int

    fun replaceAll(list: List<StoreBanner>)

    fun insertList(entities: List<@JvmWildcard StoreBanner>): List<Long>

}

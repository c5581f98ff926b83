/*
 * Declares User storage: synchronous delete-all and vararg upsert, Single-based insert and update,
 * and a lookup by id returned as a Maybe, so callers must handle completion with no User.
 */
package app.dao

import io.pelveren.android.core.model.User
import io.reactivex.Maybe
import io.reactivex.Single

interface UserDao {

    fun deleteAll(): Int

    fun upsert(vararg users: User): List<Long>

    fun insert(vararg users: User): Single<List<Long>>

    fun update(vararg users: User): Single<Int>

    fun findById(id: Long): Maybe<User>

}

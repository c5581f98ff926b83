/*
 * Declares one asynchronous delete that takes any number of Buddy entities and emits an Int
 * through a Single.
 */
package app.dao

import io.pelveren.android.core.model.Buddy
import io.reactivex.Single

interface BuddyDao {

    fun deleteBuddies(vararg buddies: Buddy): Single<Int>

}

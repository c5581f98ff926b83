package persistence

import android.util.Log
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Holds one DAO of the app database.
 */
open class BaseRepository<D>(@JvmField val dao: D) {

    /**
     * Runs a DAO operation (op 1 inserts, op 2 updates the given items) on the io scheduler. The
     * returned Single replays its result, so subscribing to it again does not repeat the write.
     */
    fun execute(single: Single<*>, op: Int, items: Array<*>): Single<*> {
        val result = single.subscribeOn(Schedulers.io()).cache()
        result.subscribe({ }, { Log.w("Repository", "op $op on ${items.size} item(s) failed", it) })
        return result
    }
}

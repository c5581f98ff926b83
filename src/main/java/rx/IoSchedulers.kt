package rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The io scheduler under the name its callers use. */
object IoSchedulers {
    val io: Scheduler get() = Schedulers.io()
}

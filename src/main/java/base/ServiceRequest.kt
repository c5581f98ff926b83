package base

import io.pelveren.android.core.net.retrofit.ServiceFactory
import io.reactivex.Single

/**
 * A request object: request() builds the call on service S and gives its response R.
 */
abstract class ServiceRequest<S, R> {

    abstract fun request(): Single<R>

    fun service(cls: Class<S>): S = ServiceFactory.create(cls)
}

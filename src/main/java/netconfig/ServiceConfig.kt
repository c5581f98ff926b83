/*
 * Mutable settings: a retry count, a timeout in milliseconds, and lists of Retrofit converter and
 * call-adapter factories.
 */
package netconfig

import java.util.ArrayList

class ServiceConfig {

    var retryCount = 3
    var timeoutMillis = 3000L
    var endpoints: MutableList<retrofit2.Converter.Factory> = ArrayList()
    var routes: MutableList<retrofit2.CallAdapter.Factory> = ArrayList()
}

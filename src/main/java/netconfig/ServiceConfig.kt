package netconfig

import java.util.ArrayList

class ServiceConfig {

    /**
     * Defaults are three retries and a 3000 ms timeout. Both lists start empty and can be changed.
     */
    var retryCount = 3
    var timeoutMillis = 3000L
    var endpoints: MutableList<oc.f_2.a_2> = ArrayList()
    var routes: MutableList<oc.c_2.a_2> = ArrayList()
}

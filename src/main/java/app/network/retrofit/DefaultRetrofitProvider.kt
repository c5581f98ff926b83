/*
 * Supplies default-constructed client and service options, so every Retrofit built here uses
 * whatever those config classes default to.
 */
package app.network.retrofit

import netconfig.HttpClientConfig
import netconfig.ServiceConfig

class DefaultRetrofitProvider : BaseRetrofitProvider() {

    override fun createClientOptions(): HttpClientConfig {
        return HttpClientConfig()
    }

    override fun createServiceOptions(): ServiceConfig {
        return ServiceConfig()
    }
}

package app.network.retrofit

import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import netconfig.HttpClientConfig
import netconfig.ServiceConfig
import oc.a0_2

/**
 * Supplies the client and service options and assembles an a0_2 for one base URL; subclasses
 * decide the options.
 */
interface RetrofitProvider {
    fun createClientOptions(): HttpClientConfig
    fun createServiceOptions(): ServiceConfig

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    fun buildRetrofit(baseUrl: String): a0_2
}

package app.network.retrofit

import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import netconfig.HttpClientConfig
import netconfig.ServiceConfig
import retrofit2.Retrofit

/**
 * Supplies the client and service options and assembles a Retrofit for one base URL; subclasses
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
    fun buildRetrofit(baseUrl: String): Retrofit
}

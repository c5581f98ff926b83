/*
 * Authenticated client with KcpAuthInterceptor added after AuthInterceptor, so both interceptors
 * are registered on the same client.
 */
package io.pelveren.android.core.net.retrofit.factory

import io.pelveren.android.core.net.okhttp.interceptor.KcpAuthInterceptor
import netconfig.HttpClientConfig

class KcpAuthApiFactory : AuthApiFactory() {

    override fun createClientOptions(): HttpClientConfig {
        return super.createClientOptions().apply { addInterceptor(KcpAuthInterceptor.create()) }
    }
}

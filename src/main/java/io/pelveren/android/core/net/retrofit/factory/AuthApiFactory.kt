/*
 * Takes ApiFactory's client config and adds AuthInterceptor after the gzip interceptor; the five
 * other factories here build on this one.
 */
package io.pelveren.android.core.net.retrofit.factory

import io.pelveren.android.core.net.okhttp.interceptor.AuthInterceptor
import netconfig.HttpClientConfig

open class AuthApiFactory : ApiFactory() {

    override fun createClientOptions(): HttpClientConfig {
        return super.createClientOptions().apply { addInterceptor(AuthInterceptor.create()) }
    }
}

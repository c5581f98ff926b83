/*
 * Builds the authenticated client and adds ChildPathInterceptor last, after the gzip and auth
 * interceptors from the parent chain.
 */
package io.pelveren.android.core.net.retrofit.factory

import io.pelveren.android.core.net.okhttp.interceptor.ChildPathInterceptor
import netconfig.HttpClientConfig

class ChildApiFactory : AuthApiFactory() {

    override fun createClientOptions(): HttpClientConfig {
        return super.createClientOptions().apply { addInterceptor(ChildPathInterceptor.create()) }
    }

}

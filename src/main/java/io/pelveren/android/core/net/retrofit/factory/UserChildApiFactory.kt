/*
 * Authenticated client with UserChildPathInterceptor added last; UserChildService names this
 * factory for its routes that contain {userId} and {childId}.
 */
package io.pelveren.android.core.net.retrofit.factory

import io.pelveren.android.core.net.okhttp.interceptor.UserChildPathInterceptor
import netconfig.HttpClientConfig

class UserChildApiFactory : AuthApiFactory() {

    override fun createClientOptions(): HttpClientConfig {
        return super.createClientOptions().apply { addInterceptor(UserChildPathInterceptor.create()) }
    }
}

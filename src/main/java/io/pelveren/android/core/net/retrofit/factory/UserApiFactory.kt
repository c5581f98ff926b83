/*
 * Authenticated client with UserPathInterceptor added last; UserService names this factory for its
 * /user/{userId} routes.
 */
package io.pelveren.android.core.net.retrofit.factory

import io.pelveren.android.core.net.okhttp.interceptor.UserPathInterceptor
import netconfig.HttpClientConfig

class UserApiFactory : AuthApiFactory() {

    override fun createClientOptions(): HttpClientConfig {
        return super.createClientOptions().apply { addInterceptor(UserPathInterceptor.create()) }
    }
}

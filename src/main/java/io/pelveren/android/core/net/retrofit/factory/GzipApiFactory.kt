/*
 * Authenticated client that also sets a Content-Encoding: gzip header on top of ApiFactory's
 * defaults.
 */
package io.pelveren.android.core.net.retrofit.factory

import netconfig.HttpClientConfig

class GzipApiFactory : AuthApiFactory() {

    override fun createClientOptions(): HttpClientConfig {
        return super.createClientOptions().apply { headers["Content-Encoding"] = "gzip" }
    }

}

/*
 * Supplies the store host from ServerUrls as the UrlProvider url, reading it again and logging it
 * on every access.
 */
package io.pelveren.android.core.net.retrofit.url

import app.logging.Logger
import app.session.ServerUrls
import netconfig.UrlProvider

class ApiUrl : UrlProvider {

    override val url: String
        get() {
            Logger.info("current host : ${ServerUrls.storeUrl}")
            return ServerUrls.storeUrl
        }
}

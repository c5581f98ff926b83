/*
 * Supplies ServerUrls.s3FilesUrl as the UrlProvider url, logging the host each time it is read.
 */
package io.pelveren.android.core.net.retrofit.url

import app.logging.Logger
import app.session.ServerUrls
import netconfig.UrlProvider

class StateCheckUrl : UrlProvider {
    override val url: String
        get() {
            // The value is read once into a local, so the logged host and the returned host are
            // the same.
            val url = ServerUrls.s3FilesUrl
            Logger.info("current host : $url")
            return url
        }
}

/*
 * Supplies ServerUrls.certUrl as the UrlProvider url, reading it again on every access.
 */
package io.pelveren.android.core.net.retrofit.url

import app.session.ServerUrls
import netconfig.UrlProvider

class KCPAuthUrl : UrlProvider {
    override val url: String
        get() = ServerUrls.certUrl
}

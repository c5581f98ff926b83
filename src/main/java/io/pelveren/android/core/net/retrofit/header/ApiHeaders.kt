/*
 * Header constants. The APP_SERVER values are whole "name: value" lines for Retrofit's @Headers,
 * and they select the v2 or v3 server media type.
 */
package io.pelveren.android.core.net.retrofit.header

object ApiHeaders {

    const val CONTENT_TYPE: String = "Content-Type"
    const val APPLICATION_JSON: String = "application/json"

    const val APP_SERVER_V2: String = "content-type: application/io.pelveren.kiwi.appserver-v2+json"
    const val APP_SERVER_V3: String = "content-type: application/io.pelveren.kiwi.appserver-v3+json"
}

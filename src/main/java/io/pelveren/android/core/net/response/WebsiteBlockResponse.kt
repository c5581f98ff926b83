/*
 * Extends BaseResponse with one nullable list of strings, null until assigned.
 */
package io.pelveren.android.core.net.response

class WebsiteBlockResponse : BaseResponse() {
    var websiteBlocks: List<String>? = null
}

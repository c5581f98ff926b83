/*
 * Response holding the fileKey string, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

class FileUploadResponse {
    var fileKey: String? = null
}

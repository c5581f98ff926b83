/*
 * Response body wrapping a single contact, which stays null until it is set.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.Contact

class ContactResponse : BaseResponse() {
    var contact: Contact? = null
}

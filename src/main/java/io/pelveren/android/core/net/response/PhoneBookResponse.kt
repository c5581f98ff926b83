/*
 * Phone book list paired with an updatedTime value that defaults to 0.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.contact.PhoneBook

class PhoneBookResponse {
    var phoneBooks: List<PhoneBook>? = null
    var updatedTime: Long = 0
}

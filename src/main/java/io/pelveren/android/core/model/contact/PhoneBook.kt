/*
 * Holds one contact entry (id, name, phone number and profile image URL) and compares entries by
 * those four values.
 */
package io.pelveren.android.core.model.contact

class PhoneBook {
    var id: Long = 0
    var name: String? = null
    var phoneNumber: String? = null
    var profileImgUrl: String? = null

    /**
     * Checks id, then name, phone number and image URL, returning false at the first difference; a
     * null string matches only null.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PhoneBook) {
            val book:PhoneBook = other
            if (book.id != id) false
            else if (book.name != name) false
            else if (book.phoneNumber != phoneNumber) false
            else book.profileImgUrl == profileImgUrl
        } else false
    }
}

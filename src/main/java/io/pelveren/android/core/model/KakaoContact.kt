/*
 * Contact record extending BaseContact with an update timestamp; equality defers to BaseContact.
 */
package io.pelveren.android.core.model

class KakaoContact : BaseContact() {

    var updatedTime: Long = 0

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}

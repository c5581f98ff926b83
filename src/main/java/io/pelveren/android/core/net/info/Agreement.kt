/*
 * Serializable record of an agreement entry, tagged by a string type that the two predicates below
 * compare against the companion constants.
 */
package io.pelveren.android.core.net.info

import android.text.TextUtils
import java.io.Serializable

class Agreement : Serializable {

    companion object {
        const val KAKAOTALK = "KAKAOTALK"
        const val KAKAOTALK_PAGE1 = "KAKAOTALK_PAGE1"
        const val KAKAOTALK_PAGE2 = "KAKAOTALK_PAGE2"
        const val KIWISTORE = "KIWISTORE"
    }

    var type: String? = null
    var name: String? = null
    var downloadUrl: String? = null
    var previousUrl: String? = null
    var releaseTime: Long = 0
        private set

    /**
     * TextUtils.equals returns true only for equal strings or two nulls, so a null type matches
     * none of the non-null constants and both checks return false.
     */
    fun isKakaoType() = TextUtils.equals(type, KAKAOTALK)
    fun isKiWiType() = TextUtils.equals(type, KIWISTORE)
}

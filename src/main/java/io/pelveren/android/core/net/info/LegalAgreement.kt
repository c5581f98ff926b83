/*
 * Plain holder of an agreement's type, name and text content.
 */
package io.pelveren.android.core.net.info

class LegalAgreement {
    var type: String? = null
    var name: String? = null
    var content: String? = null
}

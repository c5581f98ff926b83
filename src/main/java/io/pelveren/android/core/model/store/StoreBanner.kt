/*
 * Holds one store banner: id, image URL, a link with its type, and registration time.
 */
package io.pelveren.android.core.model.store

class StoreBanner {
    var id = 0
    var imageUrl: String? = null
    var link: String? = null
    var linkType: String? = null
    var registeredTime: Long = 0

    /**
     * Delegates to Any.equals, so two banners are equal only if they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}

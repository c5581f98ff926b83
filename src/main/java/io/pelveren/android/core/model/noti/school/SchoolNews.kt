/*
 * Holds one school news post: registration time, type, title, body text, one image and a list of
 * images, attached files and an HTML URL.
 */
package io.pelveren.android.core.model.noti.school

class SchoolNews {
    var regdate: Long = 0
    var type: String? = null
    var contents: String? = null
    var image: String? = null
    var title: String? = null
    var images: List<String>? = null
    var htmlUrl: String? = null
    var files: List<String>? = null
    override fun toString(): String {
        // Joins the fields into one string of label-value pairs, with a line break before the
        // image fields.
        var str = ""
        str += "regdate: $regdate, "
        str += "type: $type, "
        str += "title : $title, "
        str += "contents : $contents,"
        str += "\nimage: $image, "
        str += "images: ${images?.toTypedArray()}, "
        str += "files : ${files?.toTypedArray()}, "
        str += "htmlUrl : $htmlUrl"
        return str
    }
}

/*
 * Pairs a nullable School with a nullable list of SchoolNews, both starting as null.
 */
package io.pelveren.android.core.net.response

import io.pelveren.android.core.model.noti.school.School
import io.pelveren.android.core.model.noti.school.SchoolNews

class SchoolNewsResponse {
    var school: School? = null

    var news: List<SchoolNews>? = null
}

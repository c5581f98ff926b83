package io.pelveren.android.core.model.noti.school

/**
 * The child's school, as the school news response names it.
 */
class School {
    var name: String? = null

    override fun toString(): String = "name: $name"
}

package io.pelveren.android.core.model

/**
 * Links a child id and a contact id with an integer type, plus a mutable _id that starts at 0.
 */
class Dependency(var childId: Long, var contactId: Long, var type: Int) {
    var _id: Int = 0

}

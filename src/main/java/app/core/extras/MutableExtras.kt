/*
 * Holds a list that starts as an empty ArrayList for every kind value.
 */
package app.core.extras

class MutableExtras(kind: Int) {
    val values: MutableList<Any>

    init {
        if (kind != 1) {
            values = ArrayList()
        } else {
            values = ArrayList()
        }
    }
}

/*
 * Holds a list of elements and returns the same list unchanged from getItems.
 */
package collections

class ListHolder<E>(i: Int, private val items: List<E>) {

    fun getItems(): List<E> {
        return items
    }
}

package app.collections

import java.util.ArrayList
import java.util.NoSuchElementException

/**
 * Returns a List backed by this array, so writes through the list or the array show up in both.
 */
fun<T> Array<T>.asListView() : List<T> = this.asList()

public fun ByteArray.copyBytesInto(destination: ByteArray, destinationOffset: Int = 0, startIndex: Int = 0, endIndex: Int = this.size): ByteArray {
    // Copies endIndex - startIndex elements; System.arraycopy throws IndexOutOfBoundsException
    // when either range falls outside its array.
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
    return destination
}

/**
 * Returns a new array with the elements of [bytes] from [startIndex] up to, but not including, [endIndex].
 *
 * @throws IndexOutOfBoundsException if [endIndex] is greater than the size of [bytes].
 */
public fun copyBytesRange(bytes: ByteArray, startIndex: Int, endIndex: Int): ByteArray {
    // Arrays.copyOfRange would pad with zeros past the end of the array instead of failing, so an
    // endIndex past the size is rejected here.
    if (endIndex > bytes.size) {
        throw IndexOutOfBoundsException("toIndex ($endIndex) is greater than size (${bytes.size}).")
    }

    // Throws IllegalArgumentException when startIndex > endIndex; equal indices give an empty
    // array.
    return java.util.Arrays.copyOfRange(bytes, startIndex, endIndex)
}

/**
 * Copies the elements of this array from [startIndex] up to, but not including, [endIndex]
 * into [destination], starting at [destinationOffset], and returns [destination].
 */
public fun <E> Array<E>.copyArrayInto(
    destination: Array<E>, destinationOffset: Int = 0, startIndex: Int = 0, endIndex: Int = this.size
): Array<E> {
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
    return destination
}

/**
 * Is -1 for an empty array.
 */
val Array<*>.lastIndex : Int get() = this.size - 1

/**
 * Only a one-element array succeeds; empty and longer arrays throw different exceptions.
 */
fun CharArray.singleChar() : Char {
    return when(this.size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

/**
 * Zero and one elements use emptyList and listOf; larger arrays are copied into an ArrayList.
 */
fun <T> Array<out T>.toListSafe() : List<T> {
    return when(this.size){
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> ArrayList(this.asList())
    }
}

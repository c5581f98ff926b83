/*
 * Steps from first by step until it returns last, then stops. An empty progression starts at last
 * with hasNext false, so nextInt throws at once.
 */
package ranges

import kotlin.collections.IntIterator

class IntProgressionIterator(first: Int, val last: Int, val step: Int) : IntIterator() {
  var hasNext: Boolean = if (step > 0) first <= last else first >= last
  var next: Int = if (hasNext) first else last

  override fun hasNext(): Boolean = hasNext

  override fun nextInt(): Int {
    val value = next
    if (value == last) {
      if (!hasNext) {
        throw NoSuchElementException()
      }
      hasNext = false
    } else {
      next += step
    }
    return value
  }
}

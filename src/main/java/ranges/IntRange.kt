/*
 * A closed Int range from first to last, iterated with step 1, where any first above last is
 * empty.
 */
package ranges

class IntRange(start: Int, endInclusive: Int) : ClosedRange<Int>, Iterable<Int> {
  val first: Int = start
  val last: Int = endInclusive
  override val start: Int get() = first
  override val endInclusive: Int get() = last

  override fun iterator(): IntIterator = IntProgressionIterator(first, last, 1)

  companion object {
    /** An empty range of values of type Int. */
    val EMPTY: IntRange = IntRange(1, 0)
  }

  override fun isEmpty(): Boolean = first > last

  /**
   * All empty ranges are equal whatever their bounds, so 5..2 equals 1..0, and hashCode gives
   * every empty range -1 to match.
   */
  override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
      first == other.first && last == other.last)

  override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

  override fun toString(): String = "$first..$last"
}

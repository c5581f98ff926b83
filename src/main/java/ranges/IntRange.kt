package ranges

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

  companion object {
    /** An empty range of values of type Int. */
    val EMPTY: IntRange = IntRange(1, 0)
  }

  override fun isEmpty(): Boolean = first > last

  /**
   * All empty ranges are equal whatever their bounds, so hashCode gives each one -1.
   */
  override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
      first == other.first && last == other.last)

  override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

  override fun toString(): String = "$first..$last"
}

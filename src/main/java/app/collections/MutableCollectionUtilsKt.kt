package app.collections

/**
 * Appends all elements of `Iterable<T>` to current `MutableCollection<T>` with returning true if element was added
 * */
fun <T> MutableCollection<in T>.addAllFrom(elements: Iterable<T>): Boolean {
    // A Collection goes through addAll in one call; other iterables are added one by one.
    if (elements is Collection<*>)
        return this.addAll(elements as Collection<T>)
    var result = false
    for (element in elements)
        // The result is true if at least one add changed this collection; duplicates rejected by a
        // set leave it false.
        if (this.add(element)) result = true
    return result
}

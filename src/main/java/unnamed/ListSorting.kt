package unnamed

/** Sorts the specified list in ascending natural order. */
public fun <T : Comparable<in T>> MutableList<T>.sort() {
    // Lists with fewer than two elements are left untouched, and no comparison runs.
    if (size > 1) java.util.Collections.sort(this)
}

/** Sorts the specified list according to the order induced by the specified [comparator]. */
public fun <T> MutableList<T>.sortWith(comparator: Comparator<in T>) {
    if (size > 1) java.util.Collections.sort(this, comparator)
}

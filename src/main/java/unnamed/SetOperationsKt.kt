/*
 * Set plus and minus operators that always build a new insertion-ordered LinkedHashSet, keep the
 * receiver's order and leave the receiver unchanged. The plus variants presize the result with
 * mapCapacity, using the final size when it is known and an estimate otherwise. The minus variants
 * copy the receiver and drop the given elements. The Iterable variant of minus picks its strategy
 * by the argument's kind.
 */
package unnamed

import java.util.LinkedHashSet
import kotlin.sequences.Sequence

public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = CollectionUtils.convertToListIfNotCollection(elements)
    // Nothing to remove, so a plain copy of the receiver is returned.
    if (other.isEmpty())
        return this.toSet()
    // For a Set argument, elements are kept by testing membership in that set; other collections
    // go through removeAll on a copy.
    if (other is Set<*>) {
        val result = LinkedHashSet<T>()
        for (element in this) {
            if (element !in other)
                result.add(element)
        }
        return result
    }
    val result = LinkedHashSet<T>(this)
    result.removeAll(other)
    return result
}

public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // The size hint is the receiver size plus the argument size when that is known, otherwise
    // twice the receiver size; for example, 3 plus a list of 4 gives mapCapacity(7).
    val result = LinkedHashSet<T>(MapUtils.mapCapacity(IterableUtils.collectionSizeOrNull(elements)?.let { this.size + it } ?: this.size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

public operator fun <T> Set<T>.plus(elements: Array<out T>): Set<T> {
    val result = LinkedHashSet<T>(MapUtils.mapCapacity(this.size + elements.size))
    result.addAll(this)
    result.addAll(elements)
    return result
}

public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(MapUtils.mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

public operator fun <T> Set<T>.plus(elements: Sequence<T>): Set<T> {
    // A sequence's length is unknown, so double the receiver size is assumed.
    val result = LinkedHashSet<T>(MapUtils.mapCapacity(this.size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

public operator fun <T> Set<T>.minus(elements: Array<out T>): Set<T> {
    val result = LinkedHashSet(this)
    result.removeAll(elements)
    return result
}

// Skips only the first element equal to [element].
public operator fun <T> Set<T>.minus(element: T): Set<T> {
    // Presized to the receiver's size, which is the most the result can hold.
    val result = LinkedHashSet<T>(MapUtils.mapCapacity(size))
    var removed = false
    return this.filterTo(result) { if (!removed && it == element) { removed = true; false } else true }
}

public operator fun <T> Set<T>.minus(elements: Sequence<T>): Set<T> {
    val result = LinkedHashSet(this)
    result.removeAll(elements)
    return result
}

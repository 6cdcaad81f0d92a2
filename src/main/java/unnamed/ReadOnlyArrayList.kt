/*
 * Exposes an array as a read-only Collection backed directly by it.
 */
package unnamed

class ReadOnlyArrayList<T>(private val elements: Array<T>, private val isVarargs: Boolean) : Collection<T> {
    override val size: Int get() = elements.size

    override fun isEmpty() = elements.isEmpty()
    override fun contains(element: T) = elements.contains(element)
    /**
     * The parameter shadows the field, so each argument element is checked via contains, and empty
     * input gives true.
     */
    override fun containsAll(elements: Collection<T>) = elements.all { contains(it) }

    override fun iterator() = elements.iterator()

    public fun toArray(): Array<Any?> = copyToArrayOfAny(elements, isVarargs)
}

/*
 * Walks a BooleanArray from front to back as a primitive BooleanIterator.
 */
package unnamed

private class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The failed read has already pushed index past the end, so stepping it back leaves it
            // at the array size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}

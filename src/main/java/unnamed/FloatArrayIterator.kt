/*
 * Iterates a float array in order. A read past the end reports the exception and returns 0.0f
 * instead of throwing.
 */
package unnamed

import kotlin.collections.FloatIterator

private class FloatArrayIterator(private val table: FloatArray) : FloatIterator() {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < table.size
    }

    override fun nextFloat(): Float {
        try {
            return table[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ has already run, so this undoes it and hasNext stays false.
            index--
            FailureReporter.report(e.message)
            return 0.0f
        }
    }
}

/*
 * Wraps another offset mapping and returns its results unchanged. For in-range offsets, it also
 * passes each result to a or b, together with the other text's length and the input offset.
 */
package unnamed

import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.b
import androidx.compose.ui.text.input.OffsetMapping

class ValidatingOffsetMapping(
    private val delegate: androidx.compose.ui.text.input.OffsetMapping,
    private val originalLength: Int,
    private val transformedLength: Int
) : androidx.compose.ui.text.input.OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        val result = delegate.originalToTransformed(offset)
        // The range is inclusive, so an offset equal to originalLength (cursor at the end) also
        // reaches a. Negative or larger offsets skip it.
        if (offset in 0..originalLength) {
            a(result, transformedLength, offset)
        }
        return result
    }

    override fun transformedToOriginal(offset: Int): Int {
        val result = delegate.transformedToOriginal(offset)
        // The same rule applies in reverse: only offsets from 0 through transformedLength reach b.
        if (offset in 0..transformedLength) {
            b(result, originalLength, offset)
        }
        return result
    }
}

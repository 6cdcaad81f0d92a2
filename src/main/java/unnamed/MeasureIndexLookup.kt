package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable

/** Returns the precomputed size stored for the measured item's index. */
class MeasureIndexLookup(val indexSizes: IntArray) : (IntrinsicMeasurable, Int, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, index: Int, availableSize: Int): Int {
        // The measurable and the available size are ignored. An index outside the array throws.
        return indexSizes[index]
    }
}

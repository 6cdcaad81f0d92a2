/*
 * Returns precomputed intrinsic sizes by child index, ignoring the measurable and cross-axis size.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable

class IntrinsicSizeLookup(val sizes: IntArray) :
    (IntrinsicMeasurable, Int, Int) -> Int {
    override fun invoke(measurable: IntrinsicMeasurable, index: Int, crossAxisSize: Int): Int = sizes[index]
}

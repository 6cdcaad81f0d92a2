/*
 * Window insets with four constant pixel values: each getter ignores density and layout direction,
 * so left and right are not swapped in right-to-left layouts. Equality and hashing use all four
 * sides, and only another FixedWindowInsets can be equal.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class FixedWindowInsets(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = left

    override fun getTop(density: Density) = top

    override fun getRight(density: Density, layoutDirection: LayoutDirection) = right

    override fun getBottom(density: Density) = bottom

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedWindowInsets) return false

        return left == other.left &&
            top == other.top &&
            right == other.right &&
            bottom == other.bottom
    }

    /**
     * Example: sides 1, 2, 3, 4 hash to ((1·31+2)·31+3)·31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}

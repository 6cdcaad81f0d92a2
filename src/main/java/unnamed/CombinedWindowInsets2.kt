/*
 * Window insets that stack two other insets: each edge is the sum of the matching edge from first
 * and second. The sum is recomputed on every query, so later changes in either input show through.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CombinedWindowInsets2(
    @JvmField val first: WindowInsets,
    @JvmField val second: WindowInsets,
) : WindowInsets {
    /**
     * Example: a first left inset of 16 px and a second of 8 px give 24 px.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return first.getLeft(density, layoutDirection) +
            second.getLeft(density, layoutDirection)
    }

    override fun getTop(density: Density): Int {
        return first.getTop(density) + second.getTop(density)
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return first.getRight(density, layoutDirection) +
            second.getRight(density, layoutDirection)
    }

    override fun getBottom(density: Density): Int {
        return first.getBottom(density) + second.getBottom(density)
    }

    /**
     * Order matters: (a, b) equals (b, a) only when a equals b.
     */
    override fun equals(other: Any?): Boolean =
        other is CombinedWindowInsets2 &&
            other.first == first &&
            other.second == second

    /**
     * Built from the same two fields as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString(): String = "($first + $second)"
}

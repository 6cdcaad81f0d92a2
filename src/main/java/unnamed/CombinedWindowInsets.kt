/*
 * Merges two inset sources into one. Both are read on every query and the larger value is returned
 * for each side, so the result covers whichever source reserves more space on each edge. Nothing
 * is cached.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Union of two [WindowInsets]: each side takes the larger of the two insets.
 */
class CombinedWindowInsets(
    private val first: WindowInsets,
    private val second: WindowInsets
) : WindowInsets {

    /**
     * Example: if first reports 24px on the left and second reports 0px, the left inset is 24px.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        maxOf(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))

    override fun getTop(density: Density): Int =
        maxOf(first.getTop(density), second.getTop(density))

    override fun getBottom(density: Density): Int =
        maxOf(first.getBottom(density), second.getBottom(density))

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        maxOf(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedWindowInsets) return false
        return other.first == first && other.second == second
    }

    /**
     * Mixes both hashes in a fixed order, so pairs that equals accepts hash alike. Operand order
     * matters: (a, b) and (b, a) compare unequal.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = second.hashCode() * 31 + result
        return result
    }

    override fun toString(): String = "($first \u222a $second)"
}

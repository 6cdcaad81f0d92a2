/*
 * WindowInsets that subtract removed from base side by side, floored at zero, recomputed on every
 * call from the two wrapped insets. Equality and hash use the ordered pair, so a minus b differs
 * from b minus a.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class WindowInsetsDifference(
    private val base: WindowInsets,
    private val removed: WindowInsets,
) : WindowInsets {
    /**
     * E.g. base left 40 px and removed left 56 px gives -16, clamped to 0, while 56 minus 40 gives
     * 16.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        (
            base.getLeft(density, layoutDirection) -
                removed.getLeft(density, layoutDirection)
            ).coerceAtLeast(0)

    override fun getTop(density: Density) =
        (base.getTop(density) - removed.getTop(density)).coerceAtLeast(0)

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        (
            base.getRight(density, layoutDirection) -
                removed.getRight(density, layoutDirection)
            ).coerceAtLeast(0)

    override fun getBottom(density: Density) =
        (base.getBottom(density) - removed.getBottom(density)).coerceAtLeast(0)

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is WindowInsetsDifference -> {
                other.base == base && other.removed == removed
            }

            else -> false
        }
    }

    override fun hashCode() = base.hashCode() * 31 + removed.hashCode()
    override fun toString() = "($base - $removed)"
}

/*
 * Adapts WindowInsets to PaddingValues: each side asks the insets for its pixel size at the stored
 * density and converts it to Dp with that same density. Only left and right depend on layout
 * direction. Equality and hash use just the insets and density.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class InsetsPaddingValues(
    private val insets: WindowInsets,
    private val density: Density,
) : PaddingValues {
    /**
     * with(density) brings Int.toDp into scope; e.g. 48 px at density 2.0 gives 24.dp.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = with(density) {
        insets.getLeft(density, layoutDirection).toDp()
    }

    override fun calculateTopPadding() = with(density) {
        insets.getTop(density).toDp()
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection) = with(density) {
        insets.getRight(density, layoutDirection).toDp()
    }

    override fun calculateBottomPadding() = with(density) {
        insets.getBottom(density).toDp()
    }

    override fun equals(other: Any?): Boolean {
        return other is InsetsPaddingValues &&
            insets == other.insets &&
            density == other.density
    }

    override fun hashCode(): Int = insets.hashCode() * 31 + density.hashCode()

    override fun toString(): String = "InsetsPaddingValues(insets=$insets, density=$density)"
}

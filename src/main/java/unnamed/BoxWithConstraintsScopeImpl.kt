/*
 * Reports pixel Constraints as Dp bounds by converting them with the given density, and takes
 * every BoxScope modifier from BoxScopeInstance. As a data class, two scopes with equal density
 * and constraints are equal.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

data class BoxWithConstraintsScopeImpl(
    val density: Density,
    override val constraints: Constraints
) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    override val minWidth: Dp
        get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp
        get() = with(density) {
            // An unbounded max width is a pixel sentinel, and converting it would give a large
            // finite Dp, so Dp.Infinity is reported instead.
            if (constraints.hasBoundedWidth) {
                constraints.maxWidth.toDp()
            } else {
                Dp.Infinity
            }
        }
    override val minHeight: Dp
        get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = with(density) {
            // Same rule for height: for example, under a vertical scroll the height is unbounded
            // and maxHeight reads Dp.Infinity.
            if (constraints.hasBoundedHeight) {
                constraints.maxHeight.toDp()
            } else {
                Dp.Infinity
            }
        }
}

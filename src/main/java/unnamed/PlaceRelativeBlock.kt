/*
 * Placement lambda that puts the placeable at (x, y) with z-index 0. Because it uses
 * placeRelative, the position is mirrored in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceRelativeBlock(
    private val x: Int,
    private val y: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        scope: Placeable.PlacementScope
    ) {
        scope.placeRelative(placeable, x, y, zIndex = 0.0f)
    }
}

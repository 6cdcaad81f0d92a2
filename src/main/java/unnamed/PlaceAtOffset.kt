/*
 * A placement lambda that puts the placeable at x 0 and y offset; placeRelative mirrors x in
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceAtOffset(private val placeable: Placeable, private val offset: Int) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) { placeable.placeRelative(0, offset) }
    }
}

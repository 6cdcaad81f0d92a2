package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Places two placeables, both shifted vertically by [halfVideoHeightPx].
 * The first one is only placed when [offset] is not zero.
 */
class PlaceablesOffsetLambda(
    val offset: Float,
    val placeable1: Placeable,
    val x1: Int,
    val y1: Int,
    val halfVideoHeightPx: Int,
    val placeable2: Placeable,
    val x2: Int,
    val y2: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // The first placeable is never placed while offset is exactly zero; the second always
            // is, and both get the same vertical shift.
            if (offset != 0f) {
                placeable1.placeRelative(x1, y1 + halfVideoHeightPx)
            }

            placeable2.placeRelative(x2, y2 + halfVideoHeightPx)
        }
    }
}

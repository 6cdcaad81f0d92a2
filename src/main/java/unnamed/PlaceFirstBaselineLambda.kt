package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Placement block used by [FirstBaselineMeasurePolicy] to position the child at its
 * computed vertical offset.
 */
class PlaceFirstBaselineLambda(
    val placeable: Placeable,
    val offset: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // The layout is exactly as wide as the child, so mirroring for right-to-left still
            // leaves x at zero.
            placeable.placeRelative(0, offset)
        }
    }
}

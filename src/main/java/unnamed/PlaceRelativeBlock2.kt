package unnamed

import androidx.compose.ui.layout.Placeable

// Places the placeable at horizontal offset 0 and the given vertical offset.
class PlaceRelativeBlock2(
    val placeable: Placeable,
    val x: Int
) : Function1<Placeable.PlacementScope, kotlin.Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        // The value held in x is used as the vertical offset.
        with(p1) { placeable.placeRelative(0, x) }
    }
}

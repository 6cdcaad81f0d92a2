/*
 * Stacks every placeable at the start-top corner, placing the first one first. Children are drawn
 * in placement order, so later ones draw over earlier ones.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceChildrenLambda(
    private val firstPlaceable: Placeable,
    private val otherPlaceables: ArrayList<Placeable>
) :  Placeable.PlacementScope.() -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // placeRelative mirrors x in right-to-left layouts, so an x of 0 maps to the right
            // edge there.
            this@PlaceChildrenLambda.firstPlaceable.placeRelative(0, 0)
            val iterator = this@PlaceChildrenLambda.otherPlaceables.iterator()
            while (iterator.hasNext()) {
                val placeable: Placeable = iterator.next()
                placeable.placeRelative(0, 0)
            }
        }
    }

}

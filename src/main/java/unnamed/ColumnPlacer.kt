/*
 * Puts each measured child at x 0 and at the y value stored at the same index in positions, so
 * positions needs an entry for every placeable.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.jvm.internal.Lambda

class ColumnPlacer(val placeables: ArrayList<Placeable>, val positions: Array<Int>) :
    Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeables.fastForEachIndexed { index, placeable ->
                placeable.placeRelative(x = 0, y = positions[index])
            }
        }
    }
}

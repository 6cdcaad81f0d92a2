/*
 * Placement block that places internal children at their fixed offsets first, then external
 * children at the offset their lambda returns, or at zero when there is no lambda.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

private class TextRangePlacementLambda(
    private val internalResults: List<Pair<Placeable, IntOffset>>?,
    private val externalResults: List<Pair<Placeable, (() -> IntOffset)?>>?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        internalResults?.forEach { (placeable: Placeable, offset: IntOffset) ->
            with(scope) {
                placeable.place(offset)
            }
        }
        externalResults?.forEach { (placeable: Placeable, offset: (() -> IntOffset)?) ->
            with(scope) {
                // The offset lambda is called at placement time, not measurement time.
                placeable.place(offset?.invoke() ?: IntOffset.Zero)
            }
        }
    }
}

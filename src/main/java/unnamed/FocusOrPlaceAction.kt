/*
 * One callback with two jobs chosen by actionType: place a measured element at the origin, or move
 * keyboard focus right.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.Placeable

import kotlin.Unit

class FocusOrPlaceAction(
    val target: Any?,
    val actionType: Int,
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        // A non-zero actionType needs a Placeable and a placement scope. Zero needs a FocusManager
        // and a keyboard action scope. A mismatch fails the cast.
        if (actionType != 0) {
            val placeable = target as Placeable
            val scope = action as Placeable.PlacementScope
            Placeable.PlacementScope.`place$default`(scope, placeable, 0, 0, 0f, 4, null)
        } else {
            val focusManager = target as FocusManager
            action as KeyboardActionScope
            focusManager.moveFocus_3ESFkO8(FocusDirection.Companion.getRight_dhqQ_8s())
        }
    }
}

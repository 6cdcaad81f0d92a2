/*
 * Records a baseline-to-baseline link for ConstraintLayout without applying it. linkTo only
 * appends an operation to the shared list, and whoever runs that list later supplies the State the
 * link is applied to.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.BaselineAnchorable
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.AnchorFunctions
import androidx.constraintlayout.compose.State

class DeferredConstraintLinker(
    val otherItem: Any,
    val operations: ArrayList<(State) -> Unit>
) : BaselineAnchorable {
    override fun linkTo(
        anchor: ConstraintLayoutBaseScope.BaselineAnchor,
        margin: Dp,
        goneMargin: Dp
    ) {
        // Both baselines are flagged as needed before the constraint is built, so baselines are
        // measured for otherItem and for the anchor's item. margin applies normally and goneMargin
        // when the target is gone.
        operations += { state ->
            state.baselineNeededFor(otherItem)
            state.baselineNeededFor(anchor.id)
            val reference = state.constraints(otherItem)
            AnchorFunctions.baselineAnchorFunction.invoke(reference, anchor.id)
                .margin(margin)
                .marginGone(goneMargin)
        }
    }
}

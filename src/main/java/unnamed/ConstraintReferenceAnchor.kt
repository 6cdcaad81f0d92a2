/*
 * A horizontal anchor that does not hold a constraint reference. It looks one up from the layout
 * State by the stored id each time a state is supplied.
 */
package unnamed

import androidx.constraintlayout.compose.BaseHorizontalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

internal class ConstraintReferenceAnchor(
    tasks: ArrayList<(State) -> Unit>,
    index: Int,
    private val id: Any
) : BaseHorizontalAnchorable(tasks, index) {
    override fun getConstraintReference(state: State): ConstraintReference = state.constraints(id)
}

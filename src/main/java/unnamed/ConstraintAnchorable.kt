/*
 * A vertical anchor that resolves its constraint reference by looking up its own id in the State
 * it is given.
 */
package unnamed

import androidx.constraintlayout.compose.BaseVerticalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

internal class ConstraintAnchorable public constructor(
list: ArrayList<(State) -> Unit>,
i: Int,
public val id: Any,
) :
    BaseVerticalAnchorable(`list`, `i`) {
    /**
     * Each call asks the State for the reference stored under id.
     */
    public override fun getConstraintReference(state: State): ConstraintReference {
        val reference = state.constraints(this.id)
        return reference
    }
}

/*
 * Turns a block that works on a constraint reference into a callback on layout State. Each time it
 * runs, it looks up the reference by the scope's id.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

class ConstraintBlockLambda(
    private val block: (ConstraintReference) -> Unit,
    private val constrainScope: ConstrainScope,
) : (State) -> Unit {
    override fun invoke(state: State) {
        block(state.constraints(constrainScope.id))
    }
}

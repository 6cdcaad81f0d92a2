@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference
import kotlin.jvm.internal.Lambda

/**
 * Passes the scope's constraint reference and [value], converted from dp by the state, to [block].
 */
class ConstrainDimensionLambda(
    val block: (ConstraintReference, Float) -> Unit,
    val scope: ConstrainScope,
    val value: Float,
) : Lambda<Unit>(1), (State) -> Unit {

    override fun invoke(state: State) {
        val reference = state.constraints(this.scope.id)
        // The dp value is converted on every invoke, so the block sees the state's current scale;
        // the result is widened to Float.
        this.block.invoke(reference, state.convertDimension(Dp(this.value)).toFloat())
    }
}

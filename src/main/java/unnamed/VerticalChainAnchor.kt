package unnamed

import androidx.constraintlayout.compose.BaseHorizontalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

/**
 * Horizontal anchor that resolves to the vertical chain helper registered under [helperKey].
 */
class VerticalChainAnchor(tasks: ArrayList<Task>, id: Int, private val helperKey: Any) :
    BaseHorizontalAnchorable(tasks, id) {
    /**
     * Constraints from this anchor target the vertical chain helper keyed by helperKey, not a
     * single widget.
     */
    override fun getConstraintReference(state: State): ConstraintReference {
        return state.helper(helperKey, androidx.constraintlayout.core.state.State.Helper.VERTICAL_CHAIN)
    }
}

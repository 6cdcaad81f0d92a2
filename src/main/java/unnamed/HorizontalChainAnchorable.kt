/*
 * An anchorable whose constraint reference is the horizontal chain helper registered under
 * helperId in the ConstraintLayout state.
 */
package unnamed

import androidx.constraintlayout.compose.BaseVerticalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.State.Helper.HORIZONTAL_CHAIN

/**
 * list and version go straight to BaseVerticalAnchorable.
 */
class HorizontalChainAnchorable(list: ArrayList<(State) -> Unit>, version: Int, private val helperId: Any) : BaseVerticalAnchorable(list, version) {

    override fun getConstraintReference(state: State) : ConstraintReference = state.helper(helperId, HORIZONTAL_CHAIN)
}

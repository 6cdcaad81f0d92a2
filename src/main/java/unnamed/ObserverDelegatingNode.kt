/*
 * Rebuilds its delegate from state reads by running updateDelegateNode inside observeReads on
 * attach and again each time an observed value changes.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads

class ObserverDelegatingNode(
    val interactionSource: InteractionSource,
    val enabled: Boolean,
    val radius: Float,
    val color: ColorProducer,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {
    var delegate: DelegatableNode? = null

    override fun onAttach() {
        observeReads { updateDelegateNode(this) }
    }

    override fun onObservedReadsChanged() {
        // Observation has to be set up again here, because without re-running observeReads later
        // changes would go unreported.
        observeReads { updateDelegateNode(this) }
    }
}

/*
 * Modifier node that, while pinPending is set, keeps a pin on the nearest parent pinnable
 * container. It looks the container up again whenever the observed reads change. On reset it
 * releases the handle.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import kotlin.jvm.internal.Ref

class PinnedContainerNode :
    Modifier.Node(),
    CompositionLocalConsumerModifierNode,
    ObserverModifierNode {
    var pinPending: Boolean = false
    var pinnedHandle: PinnableContainer.PinnedHandle? = null

    override fun onObservedReadsChanged() {
        val parentPinnableContainer = Ref.ObjectRef<PinnableContainer?>()

        // stores the current pinnable container into the ref while reads are observed
        observeReads(PinnableContainerCapture(parentPinnableContainer, this))

        if (pinPending) {
            // The old handle is released before pinning again, so at most one pin is held; a null
            // container leaves no pin.
            pinnedHandle?.release()
            pinnedHandle = parentPinnableContainer.element?.pin()
        }
    }

    override val shouldAutoInvalidate: Boolean = false

    override fun onReset() {
        pinnedHandle?.release()
        pinnedHandle = null
    }
}

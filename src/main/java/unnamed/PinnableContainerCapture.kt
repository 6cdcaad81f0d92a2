/*
 * Reads the PinnableContainer composition local through the node and writes it into a shared ref,
 * so the caller reads the result from the ref after invoking.
 */
package unnamed

import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

class PinnableContainerCapture(
  private val pinnableRef: Ref.ObjectRef<PinnableContainer?>,
  private val modifierNode: PinnedContainerNode,
) : Function0<Unit> {
  override fun invoke() {
    // Get the pinnable container from the composition local
    pinnableRef.element = modifierNode.currentValueOf(LocalPinnableContainer)
  }
}

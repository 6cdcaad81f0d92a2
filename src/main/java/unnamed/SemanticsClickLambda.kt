/*
 * Semantics block that gives a node a content description and an accessibility click action that
 * runs the given callback.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class SemanticsClickLambda(
    private val contentDescription: String,
    private val onClickAction: () -> Unit,
) : (SemanticsPropertyReceiver.() -> Unit) {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
        // Returning true reports the click as handled.
        receiver.onClick { onClickAction(); true }
    }
}

/*
 * Sets the captured content description on the semantics receiver and adds a click action whose
 * handler is onClick, wrapped in OnClickAction.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class ClickableDescriptionSemantics(
    val contentDescription: String,
    val onClick: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = contentDescription
        semanticsPropertyReceiver.onClick(action = OnClickAction(onClick))
    }
}

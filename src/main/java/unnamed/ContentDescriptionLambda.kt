/*
 * Sets a fixed content description and a click action on a semantics receiver each time it runs.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class ContentDescriptionLambda(private val contentDescription: String, private val onClick: () -> Unit) : SemanticsPropertyReceiver.() -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = this.contentDescription
        // Passes no custom label. The Unit callback is wrapped because semantics onClick takes an
        // action that returns Boolean.
        semanticsPropertyReceiver.onClick(
            null,
            BooleanResultAction(this.onClick)
        )
    }
}

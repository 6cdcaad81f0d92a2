package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.roundToNext
import androidx.compose.ui.geometry.Rect

import kotlinx.coroutines.CoroutineScope

// Scrolls the text field by the rounded delta, then brings the given rect into view.
class TextFieldScrollToRectAction(private val node: TextFieldCoreModifierNode, private val delta: Float, private val rect: Rect) : suspend (CoroutineScope) -> Unit {
    /**
     * Scrolls before the bring-into-view request, so the rect is measured against the already
     * scrolled position rather than the old one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.node.scrollState.scrollBy(this.delta.roundToNext())
        this.node.textLayoutState.bringIntoViewRequester.bringIntoView(this.rect)
    }
}

/*
 * Watches node.s.visualText and the node's attached and window-focus state through a snapshot
 * flow. It calls snapToVisibleAndAnimate on node.y each time those reads change while the node is
 * attached and its window is focused.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.abs

private class CursorBlinkCollector(private val node: TextFieldCoreModifierNode) {
    suspend fun collectBlink() {
        var sign = 1
        snapshotFlow {
            // The value is unused; reading it makes the flow re-run whenever it changes.
            this@CursorBlinkCollector.node.s.visualText
            val result =
                if (this@CursorBlinkCollector.node.isAttached &&
                    this@CursorBlinkCollector.node.currentValueOf(LocalWindowInfo).isWindowFocused
                ) sign * 1 else sign * 2
            // Alternate the sign so every snapshot emits a distinct value.
            sign *= -1
            result
        }.collectLatest { signedWithDelay ->
            if (abs(signedWithDelay) == 1) {
                this@CursorBlinkCollector.node.y.snapToVisibleAndAnimate()
            }
        }
    }
}

/*
 * No-argument callback that only forwards a cancel to the text drag observer.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver

class TextDragCancelAction(
    private val textDragObserver: TextDragObserver
) : () -> Unit {
    override fun invoke() {
        textDragObserver.onCancel()
    }
}

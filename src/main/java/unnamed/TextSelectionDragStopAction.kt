/*
 * Wraps onDragStop as a no-argument callback. The LongRefs are passed as holders, so onDragStop
 * sees their values at call time.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

private fun TextSelectionDragStopAction(
    startOffsetRef: Ref.LongRef,
    endOffsetRef: Ref.LongRef,
    selectionState: TextFieldSelectionState,
): () -> Unit = {
    onDragStop(startOffsetRef, endOffsetRef, selectionState)
}

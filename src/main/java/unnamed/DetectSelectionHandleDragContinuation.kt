/*
 * Holds the suspended state of TextFieldSelectionState.detectSelectionHandleDragGestures between
 * resumptions. The positions sit in LongRef boxes, so updates survive each suspension. On resume,
 * invokeSuspend stores the outcome and re-enters that function with itself as the continuation.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DetectSelectionHandleDragContinuation(
    val selectionState: TextFieldSelectionState,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var stateHolder: TextFieldSelectionState? = null

    var initialPosition: Ref.LongRef? = null

    var previousPosition: Ref.LongRef? = null

    var thisHandle: Handle? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit lets the re-entered function tell a resumption from a fresh call,
        // while the lower bits keep the step number.
        this.label = this.label or Int.MIN_VALUE
        return TextFieldSelectionState.detectSelectionHandleDragGestures(selectionState, null, false, this)
    }
}

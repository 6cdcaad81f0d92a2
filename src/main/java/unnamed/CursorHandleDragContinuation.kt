/*
 * Resumption object for a suspended cursor-handle drag: it records the resume result and re-enters
 * detectCursorHandleDragGestures on the same selection state, passing itself as the continuation.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class CursorHandleDragContinuation(
    private val state: TextFieldSelectionState,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation)
{

    var startRef: Ref.LongRef? = null
    var endRef: Ref.LongRef? = null
    var selectionState: TextFieldSelectionState? = null
    var lastValue: Any? = null
    var label: Int = 0

    override final fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastValue = result
        // Setting the sign bit of label lets the called function tell a resumption apart from a
        // fresh call.
        this.label = this.label or Int.MIN_VALUE
        return state.detectCursorHandleDragGestures(null, this)
    }
}

/*
 * Holds the suspended state of touchSelectionSubsequentPress across pointer waits. The L fields
 * keep the pointer scope, drag observer, current change and a shared long reference, J$0 keeps a
 * long local, and label records the resume point.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.touchSelectionSubsequentPress
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class TouchSelectionPressContinuation(`$completion`: Continuation<Any?>?) :
    ContinuationImpl(`$completion`) {
    var `L$0`: AwaitPointerEventScope? = null
    var `L$1`: TextDragObserver? = null
    var `L$2`: PointerInputChange? = null
    var `L$3`: Ref.LongRef? = null
    var `J$0`: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // The arguments are null because the function restores its values from this object's
        // fields when the sign bit of label shows it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return touchSelectionSubsequentPress(
            null,
            null,
            null,
            this
        )
    }
}

/*
 * Carries drag-cancel processing for node across suspension, calling back into processDragCancel
 * with itself on every resume.
 */
package unnamed

import androidx.compose.foundation.gestures.DragGestureNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.Result

/**
 * Continuation that resumes the drag-cancel processing of [node].
 */
internal class DragCancelContinuation(private val node: DragGestureNode, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    var pendingNode: DragGestureNode? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit of label is set before the call, and processDragCancel receives this object,
        // so it can read both label and the stored result.
        this.label = this.label or Integer.MIN_VALUE
        return this.node.processDragCancel(this)
    }
}

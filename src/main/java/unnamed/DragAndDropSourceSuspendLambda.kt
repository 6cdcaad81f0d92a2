/*
 * Starts a drag-and-drop source coroutine that runs the node's dragSourceBlock with the scope it
 * is given. invoke makes a fresh instance through create, which keeps the scope, then drives
 * invokeSuspend. label tracks progress, so a resume after the block suspends ends the coroutine
 * instead of running the block twice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DragAndDropSourceSuspendLambda(
    val node: DragSourceNode,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the DragAndDropSourceScope passed to create until invokeSuspend casts and uses it.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per call keeps label and scope separate for each concurrent start.
        val dragAndDropSourceSuspendLambda = DragAndDropSourceSuspendLambda(this.node, completion as Continuation<Any?>)
        dragAndDropSourceSuspendLambda.scope = value
        return dragAndDropSourceSuspendLambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as DragAndDropSourceScope, p2 as Continuation<*>) as DragAndDropSourceSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val i = this.label
        if (i == 0) {
            result.getOrThrow()
            val dragAndDropSourceScope = this.scope as DragAndDropSourceScope
            val block = this.node.dragSourceBlock
            // label is set before the call so that, if the block suspends, the later resume takes
            // the completion branch.
            this.label = 1
            // A suspended block passes the marker up; the coroutine then waits to be resumed.
            if (block.invoke(dragAndDropSourceScope, this) === suspended) {
                return suspended
            }
        } else {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failure from the block is rethrown here; a success ends with Unit.
            result.getOrThrow()
        }
        return Unit
    }
}

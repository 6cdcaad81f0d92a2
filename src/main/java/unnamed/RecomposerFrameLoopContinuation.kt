/*
 * Holds the local state of Recomposer.runFrameLoop across suspensions: the frame clock, the frame
 * signal, the lists to recompose and apply, the last result and the resume label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of the recomposer's frame loop; resuming it re-enters the loop with this continuation.
class RecomposerFrameLoopContinuation(
    val recomposer: Recomposer,
    completion: Continuation<in RecomposerFrameLoopContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var savedRecomposer: Recomposer? = null
    var frameClock: MonotonicFrameClock? = null
    var frameSignal: FrameSignal? = null
    var toRecompose: List<*>? = null
    var toApply: List<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label tells runFrameLoop that it is being resumed with this
        // object, so it continues from the saved label instead of starting a new run.
        label = label or Int.MIN_VALUE
        return (Recomposer::runFrameLoop as (Recomposer, Any?, Any?, Continuation<Any?>) -> Any?)
            .invoke(recomposer, null, null, this)
    }
}

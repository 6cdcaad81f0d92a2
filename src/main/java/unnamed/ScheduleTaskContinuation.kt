/*
 * Serves as the saved state of the Rx scheduler's scheduleTask task function. It holds the
 * context, last result and resume label, and on resume re-enters that function, passing only
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.rx2.RxSchedulerKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScheduleTaskContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var context: CoroutineContext? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result wrapper is stored as it is, so a failed result is not thrown at this point.
        this.result = result
        label = label or Int.MIN_VALUE
        return RxSchedulerKt.`access$scheduleTask$task`(null, null, null, this)
    }
}

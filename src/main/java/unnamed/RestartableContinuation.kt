/*
 * Resumption frame for the suspending restartable call. invokeSuspend stores the outcome, sets the
 * sign bit of label, then calls restartable again with null arguments and itself.
 */
package unnamed

import androidx.compose.foundation.gestures.restartable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RestartableContinuation<I>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return restartable(null, null, this)
    }
}

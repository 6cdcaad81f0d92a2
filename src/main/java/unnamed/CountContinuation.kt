@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

/** Continuation of the suspending count() of a flow. */
class CountContinuation<T>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var counter: Ref.IntRef? = null
    var result: Any? = null
    var label = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit tells count() that this is a resumption, so it continues from the
        // saved label instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters count(), which resumes from the saved label
        return (Flow<T>::count as (Flow<T>?, Continuation<Int>) -> Any?)(null, this as Continuation<Int>)
    }
}

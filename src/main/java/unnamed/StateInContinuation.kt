@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowKt

/** Suspension state of a call to [FlowKt.stateIn]. */
class StateInContinuation<T>(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    // Stored unboxed, as the raw resumption value.
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, so stateIn continues from label using this object instead
        // of starting over.
        label = label or Int.MIN_VALUE
        return FlowKt.stateIn(null, null, this)
    }
}

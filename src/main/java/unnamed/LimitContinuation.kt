@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowKt__LimitKt

/** Suspension state of a call into the flow limit operators. */
class LimitContinuation<T>(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField
    var savedValue: Any? = null

    // Stored unboxed, as the raw resumption value.
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resuming, so the callee picks up from
        // label rather than starting a fresh call.
        label = label or Int.MIN_VALUE
        return FlowKt__LimitKt.a(null, null, null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(
    val _this: ContinuationOwner<Any?>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    /**
     * Keeps the resumed value so the owner can read it when continueWith re-enters its state
     * machine.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the continuation as resumed before re-entering the owner's state machine
        label = label or Int.MIN_VALUE
        return _this.continueWith(this)
    }
}

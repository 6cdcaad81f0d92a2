/*
 * Resumes a suspended float accumulation by storing the incoming result and calling accumulate
 * again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FloatSuspendContinuation(
    val accumulator: FloatAccumulator,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedAccumulator: FloatAccumulator? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label before re-entering accumulate, leaving the lower bits
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return this.accumulator.accumulate(0.0f, this)
    }
}

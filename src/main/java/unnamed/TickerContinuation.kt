/*
 * Coroutine state for fixedPeriodTicker, holding a start time, a next time, a send channel, the
 * last result and a step label. Each resume records the result, flags the label and calls
 * fixedPeriodTicker again with this object as the final argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedPeriodTicker

public class TickerContinuation public constructor(
completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion) {
    public var fixedPeriodStart: Long = 0L

    public var fixedPeriodNext: Long = 0L

    public var channel: SendChannel<Any?>? = null

    public var result: Result<Any?> = Result.success(null)

    public var continuationLabel: Int = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        this.result = p1
        // Only the sign bit changes. For example, label 2 becomes Int.MIN_VALUE or 2.
        this.continuationLabel = this.continuationLabel or Int.MIN_VALUE
        // The suspend function is resumed with this continuation passed as its trailing argument
        return (::fixedPeriodTicker as (Long, Long, SendChannel<Unit>?, Continuation<Any?>) -> Any?)(
            0L, 0L, null, this
        )
    }
}

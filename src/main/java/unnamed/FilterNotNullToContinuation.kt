/*
 * Carries a paused filterNotNullTo copy between suspensions: destination and source channels, the
 * source iterator, the step reached and the last resume outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

// Suspension state of filterNotNullTo; resuming re-enters that function with this frame.
class FilterNotNullToContinuation<E : Any, C : SendChannel<E>>(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var destination: SendChannel<*>? = null
    var source: ReceiveChannel<*>? = null
    var iterator: ChannelIterator<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set and the step kept in the low bits, so label 3 becomes Int.MIN_VALUE
        // + 3.
        this.label = this.label or Int.MIN_VALUE
        val filterNotNull: suspend ReceiveChannel<E?>.(C) -> C = ReceiveChannel<E?>::filterNotNullTo
        // Receiver and destination are passed as null, and the third slot of the cast carries this
        // frame as the continuation.
        return (filterNotNull as (Any?, Any?, Any?) -> Any?).invoke(null, null, this)
    }
}

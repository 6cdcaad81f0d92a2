/*
 * Keeps the state of a suspended lastIndexOf over a receive channel between suspensions, and
 * re-enters lastIndexOf with itself as the continuation when resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

/** Continuation state for the suspending lastIndexOf over a receive channel. */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class LastIndexOfContinuation<E>(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var self: Any? = null
    /**
     * The index counters sit in IntRef holders, so a write through the shared reference is seen
     * everywhere that reference is held.
     */
    var lastIndex: Ref.IntRef? = null
    var currentIndex: Ref.IntRef? = null
    var channel: ReceiveChannel<*>? = null
    var channelIterator: ChannelIterator<*>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0.value
        // Sets the sign bit and keeps the rest, so a label of 2 becomes 0x80000002.
        this.label = this.label or Integer.MIN_VALUE
        return ChannelsKt.lastIndexOf(null, null, this as LastIndexOfContinuation<E>)
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.maxWith

/**
 * Suspended state of a `maxWith` call on a [ReceiveChannel]; resuming it re-enters `maxWith`.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR", "UNCHECKED_CAST")
class MaxWithContinuation<E>(
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    /**
     * These fields keep the comparator, channel, iterator and running maximum of maxWith while it
     * is suspended between receives.
     */
    @JvmField var comparator: Comparator<*>? = null
    @JvmField var channel: ReceiveChannel<*>? = null
    @JvmField var iterator: ChannelIterator<*>? = null
    @JvmField var max: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption of this saved state
        label = label or Int.MIN_VALUE
        // The receiver and comparator are passed as null, so a resumed call relies on the fields
        // above.
        return (ReceiveChannel<Any?>::maxWith as (Any?, Any?, Any?) -> Any?)(null, null, this)
    }
}

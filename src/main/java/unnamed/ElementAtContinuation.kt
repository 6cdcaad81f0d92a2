/*
 * Holds the state of a suspended elementAt call on a receive channel between suspensions: index,
 * count, channel, iterator, last result and label. On resumption, invokeSuspend stores the
 * incoming result and sets the label's sign bit. It then re-enters elementAt through a cast to a
 * plain function that takes the continuation last, passing null and zero for the channel and
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAt

class ElementAtContinuation<E>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var index: Int = 0
    var count: Int = 0

    var channel: ReceiveChannel<E?>? = null
    var iterator: ChannelIterator<E?>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        val elementAt: suspend (ReceiveChannel<E>, Int) -> E = ReceiveChannel<E>::elementAt
        @Suppress("UNCHECKED_CAST")
        return (elementAt as (ReceiveChannel<E>?, Int, Continuation<Any?>) -> Any?)(null, 0, this)
    }
}

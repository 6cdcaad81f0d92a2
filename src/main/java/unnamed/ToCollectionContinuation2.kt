/*
 * Holds the state of a suspended toCollection call between suspensions: the destination
 * collection, channel, iterator, last result and label. On resumption, invokeSuspend stores the
 * incoming result and sets the label's sign bit. It then re-enters toCollection as a plain
 * function taking the continuation last, passing null for both the channel and the destination.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toCollection

class ToCollectionContinuation2<E, C : MutableCollection<in E>>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * It stays null until toCollection stores the collection it is filling, so the same collection
     * is carried across suspensions.
     */
    var destination: C? = null
    var channel: ReceiveChannel<E?>? = null
    var iterator: ChannelIterator<E?>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        val toCollection: suspend (ReceiveChannel<E>, C) -> C = ReceiveChannel<E>::toCollection
        @Suppress("UNCHECKED_CAST")
        return (toCollection as (ReceiveChannel<E>?, C?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}

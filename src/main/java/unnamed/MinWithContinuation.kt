/*
 * Keeps the suspended state of a channel minWith call. The comparator, channel, iterator and
 * current minimum survive between suspensions, and label records where to resume.
 */
package unnamed

import java.util.Comparator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.minWith

class MinWithContinuation<E>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var comparator: Comparator<in E>? = null

    var channel: ReceiveChannel<E>? = null

    var iterator: ChannelIterator<E>? = null

    var minElement: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed result is stored for minWith to read once it re-enters.
        this.result = result
        // Setting the top bit of label marks this continuation as a resumed frame rather than a
        // fresh call, so the null arguments below are not used as inputs.
        label = label or Int.MIN_VALUE
        // Re-enters minWith with this continuation so it resumes from the saved label.
        @Suppress("UNCHECKED_CAST")
        val minWithCall = ReceiveChannel<E>::minWith as (ReceiveChannel<E>?, Comparator<in E>?, Continuation<Any?>) -> Any?
        return minWithCall(null, null, this)
    }
}

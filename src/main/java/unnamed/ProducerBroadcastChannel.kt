/*
 * Runs block as a producer coroutine whose start is deferred: onStart launches the prepared
 * coroutine cancellably with this object as completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.a_2
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

class ProducerBroadcastChannel<E>(
    context: CoroutineContext,
    channel: BroadcastChannel<E>,
    block: suspend ProducerScope<E>.() -> Unit
) : a_2<E>(context, channel, false) {
    /**
     * The coroutine is created unstarted and unintercepted, with this object as both ProducerScope
     * receiver and completion.
     */
    val coroutine: Continuation<Unit> =
        block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        coroutine.startCoroutineCancellable(this)
    }

    override fun openSubscription(): ReceiveChannel<E> {
        // The subscription is opened before start, so it already exists when the block begins
        // sending.
        val subscription = f.openSubscription()
        start()
        return subscription
    }
}

/*
 * Copies every item from a source channel into a producer, applying a suspending transform to each
 * before sending.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

internal class ChannelForwardLambda(
    private val channel: ReceiveChannel<Any>,
    private val transform: suspend (Any?) -> Any?
) {
    suspend fun ProducerScope<Any?>.collect() {
        channel.consume {
            for (item in this) {
                // send suspends while downstream is not ready, so the source is drained only as
                // fast as items are taken.
                send(transform(item))
            }
        }
    }
}

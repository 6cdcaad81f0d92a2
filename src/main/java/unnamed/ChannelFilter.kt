/*
 * Forwards each element of the source channel that passes the predicate, in order, until the
 * source closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

private suspend fun <T> ProducerScope<T>.ChannelFilter(
    channel: ReceiveChannel<T>,
    predicate: suspend (T) -> Boolean,
) {
    for (i in channel) {
        if (predicate(i)) {
            send(i)
        }
    }
}

/*
 * Pairs elements of both channels in order and sends the mapped results. The mapper takes the
 * second channel's element first.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

internal suspend fun <A, B, R> ProducerScope<R>.zipChannels(
    first: ReceiveChannel<A>,
    second: ReceiveChannel<B>,
    mapper: (B, A) -> R,
) {
    val firstIterator = first.iterator()
    // Only the second channel is consumed, so it is cancelled when this block ends. The first
    // channel is not.
    second.consume {
        for (secondElement in this) {
            // Once the first channel runs out, elements from the second are still read but
            // dropped.
            if (firstIterator.hasNext()) {
                send(mapper(secondElement, firstIterator.next()))
            }
        }
    }
}

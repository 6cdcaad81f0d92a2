/*
 * Re-emits each source element paired with its zero-based arrival position, so the first element
 * gets index 0.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

private suspend fun <T> ProducerScope<IndexedValue<T>>.IndexedChannelProducer(channel: ReceiveChannel<T>) {
    var index = 0
    for (i in channel) {
        send(IndexedValue(index++, i))
    }
}

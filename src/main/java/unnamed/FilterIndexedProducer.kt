/*
 * Forwards into this producer each source element whose zero-based position passes the predicate,
 * keeping source order.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <E> ProducerScope<E>.filterIndexed(
    sourceChannel: ReceiveChannel<E>,
    predicate: suspend (Int, E) -> Boolean,
) {
    var index = 0
    for (e in sourceChannel) {
        // The index advances for every element, whether it passes or not.
        if (predicate(index++, e)) {
            send(e)
        }
    }
}

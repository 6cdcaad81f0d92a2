/*
 * Runs an action on every received element; consume cancels the channel once the loop ends or the
 * action throws.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

public suspend inline fun <E> ReceiveChannel<E>.consumeEach(action: (E) -> Unit) {
    consume {
        for (element in this) action(element)
    }
}

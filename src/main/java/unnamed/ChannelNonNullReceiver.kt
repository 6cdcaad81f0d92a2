/*
 * Returns the given element unchanged if it is non-null, or throws naming the channel.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class ChannelNonNullReceiver(private val deferred: ReceiveChannel<*>) {
    suspend fun receiveNonNull(element: Any?): Any {
        if (element == null) {
            throw IllegalArgumentException("null element found in $deferred.")
        }
        return element
    }
}

/*
 * Consumes the channel and yields its sole element, or null if it has none or more than one.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.singleOrNull

suspend fun <E> SingleOrNullContinuation(channel: ReceiveChannel<E>): E? = channel.singleOrNull()

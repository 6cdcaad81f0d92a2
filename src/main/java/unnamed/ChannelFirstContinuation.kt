/*
 * Suspends until the channel delivers an element, then returns that first element.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.first

suspend fun <E> ReceiveChannel<E>.firstElement(): E = first()

/*
 * Starts the channel flow's producer coroutine in the given scope and forwards each element of the
 * resulting channel to the collector until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class ProduceAndEmitAll(
    val collector: FlowCollector<Any?>,
    val flow: ChannelFlow<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = flow.produceImpl(scope)
        collector.emitAll(channel)
    }
}

/*
 * Turns a suspending producer block into a channel-backed flow whose context, capacity and
 * overflow policy can be changed by fusion. Fusing operators call create, and each collection runs
 * the block against a producer scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * A [ChannelFlow] that produces its values by running [block] in the producer scope.
 */
@OptIn(InternalCoroutinesApi::class)
open class BlockChannelFlow<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Each collection runs the block once, and the values it sends reach the collector through the
     * flow's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    /**
     * Fusion, for example buffer or flowOn, gets a new instance that shares the same block but
     * uses the given settings.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return BlockChannelFlow(block, context, capacity, onBufferOverflow)
    }

    override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}

/*
 * Exposes a MutableStateFlow as a read-only StateFlow and forwards collection, value and replay
 * cache to it. The instance also carries a Job. Callers can observe the state but cannot set it
 * through this type.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.fuseStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

class StateFlowWrapper<T>(
    delegate: MutableStateFlow<T>,
    val job: Job
) : StateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {

    /**
     * Typed as StateFlow so the mutable API cannot be reached through this field.
     */
    val delegate: StateFlow<T> = delegate

    override suspend fun collect(collector: FlowCollector<T>) = delegate.collect(collector)

    /**
     * Delegates to fuseStateFlow, so operators applied later, such as flowOn or buffer, fuse by
     * StateFlow rules.
     */
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> =
        fuseStateFlow(context, capacity, onBufferOverflow)

    override val replayCache: List<T>
        get() = delegate.replayCache

    override val value: T
        get() = delegate.value
}

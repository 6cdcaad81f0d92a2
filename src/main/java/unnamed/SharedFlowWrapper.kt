/*
 * Exposes a MutableSharedFlow as a read-only SharedFlow by delegation and keeps it paired with a
 * Job. Marking it as cancellable and fusible lets downstream buffering or context operators fuse
 * with it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.fuseSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

class SharedFlowWrapper<T>(flow: MutableSharedFlow<T>, val job: Job) : SharedFlow<T> by flow, CancellableFlow<T>, FusibleFlow<T> {
    /**
     * Buffer and context operators applied to the wrapper call this, so their settings go to
     * fuseSharedFlow rather than adding a separate stage.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        fuseSharedFlow(context, capacity, onBufferOverflow)
}

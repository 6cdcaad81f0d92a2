/*
 * Holds a flow together with a coroutine context, a buffer capacity and a BufferOverflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class BufferedFlowParams<T>(
    val flow: Flow<T>,
    val context: CoroutineContext,
    val capacity: Int,
    val onBufferOverflow: BufferOverflow,
)

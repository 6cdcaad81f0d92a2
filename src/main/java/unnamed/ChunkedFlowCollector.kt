package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Gathers values into a buffer and emits it as a list once it holds [size] values.
 */
class ChunkedFlowCollector<T>(
    private val buffer: Ref.ObjectRef<ArrayList<T>?>,
    private val size: Int,
    private val collector: FlowCollector<List<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = buffer.element ?: ArrayList<T>(size).also { buffer.element = it }
        result.add(value)
        if (result.size == size) {
            collector.emit(result)
            // The buffer is replaced, not cleared, so the emitted list stays intact and the next
            // value allocates a new one.
            buffer.element = null
        }
    }
}

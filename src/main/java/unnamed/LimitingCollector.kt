package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Skips values until the counter reaches the limit, then forwards the rest downstream.
class LimitingCollector<T>(
    val counter: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val current = counter.element
        // The counter is shared and holds its progress across calls. With limit 2, values one and
        // two are dropped and the third onward is forwarded.
        if (current < limit) {
            counter.element = current + 1
            return
        }
        downstream.emit(value)
    }
}

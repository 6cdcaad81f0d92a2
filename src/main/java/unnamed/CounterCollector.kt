/*
 * Counts emitted flow values by incrementing a shared IntRef and ignores each value itself.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CounterCollector<T>(val counter: Ref.IntRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        counter.element++
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt__LimitKt
import kotlin.jvm.internal.Ref

/**
 * Counts the values passed on to [collector]; the value that reaches [count] is emitted
 * and then collection is aborted.
 */
class TakeFlowCollector<T>(
    private val counter: Ref.IntRef,
    private val count: Int,
    private val collector: FlowCollector<T>,
    private val ownershipMarker: Any,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is a pre-increment. With count 3, the first two values give 1 and 2, stay below 3
        // and pass on; the third reaches 3 and aborts.
        val consumed = ++counter.element < count
        when {
            // Collected less than needed, emit and continue
            consumed -> collector.emit(value)
            // Collected enough => emit the last element, then abort
            else -> FlowKt__LimitKt.emitAbort(collector, value, ownershipMarker)
        }
    }
}

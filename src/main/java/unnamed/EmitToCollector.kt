/*
 * Adapts a FlowCollector into a suspend function that passes each value to emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitToCollector<T>(@JvmField val collector: FlowCollector<T>) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        collector.emit(value)
    }
}

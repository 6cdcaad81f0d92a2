/*
 * Flattens a flow of flows: each inner flow is emitted fully into the collector before the next
 * one is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> flowFlattening(
    instance: FlowCollector<T>,
    flows: Flow<Flow<T>>
) {
    flows.collect(object : FlowCollector<Flow<T>> {
        override suspend fun emit(value: Flow<T>) {
            instance.emitAll(value)
        }
    })
}

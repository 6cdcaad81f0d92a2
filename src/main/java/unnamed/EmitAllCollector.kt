/*
 * Flattens a flow of flows by collecting each inner flow fully into downstream before emit
 * returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EmitAllCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<Flow<T>> {
    suspend fun forward(flow: Flow<T>) {
        downstream.emitAll(flow)
    }

    override suspend fun emit(value: Flow<T>) {
        forward(value)
    }
}

package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow that invokes the given [block] on each collection.
 */
class LambdaFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    /**
     * Runs block anew for each collection; AbstractFlow adds the emission checks.
     */
    public override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}

/*
 * Adds each value a flow emits to the destination collection as it arrives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectionCollector<T>(val destination: MutableCollection<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        destination.add(value)
    }
}

/*
 * A flow of Nothing that completes at once, so collectors receive no values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object EmptyFlow : Flow<Nothing> {
    // Completes immediately without emitting
    override suspend fun collect(collector: FlowCollector<Nothing>) {
    }
}

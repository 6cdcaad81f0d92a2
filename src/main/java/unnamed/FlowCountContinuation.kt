/*
 * Counts elements the predicate accepts and suspends until the flow completes, so an endless flow
 * never returns.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

internal suspend fun <T> FlowCountContinuation(flow: Flow<T>, predicate: suspend (T) -> Boolean): Int =
    flow.count(predicate)

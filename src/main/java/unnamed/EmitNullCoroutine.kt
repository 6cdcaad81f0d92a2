/*
 * Suspending extension that emits one null value into the receiving flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitNull(): Unit {
    emit(null)
}

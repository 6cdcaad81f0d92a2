/*
 * Counts the flow elements that a suspend predicate accepts by incrementing a shared IntRef, so
 * the caller reads the total after collection finishes.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class CountingCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val count: Ref.IntRef,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            count.element++
        }
    }
}

/*
 * Folds each upstream value into an accumulator kept in a shared Ref and emits the running result
 * downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
    private val ref: Ref.ObjectRef<Any?>,
    private val transform: suspend (Any?, T) -> Any?,
    private val collector: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The Ref is updated before emitting, so the next value folds onto this result.
        ref.element = transform(ref.element, value)
        collector.emit(ref.element)
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the result of [transform] applied to the first two values of each array.
class ArrayTransformCollector(val transform: suspend (Any?, Any?) -> Any?)
      : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, arguments: Array<Any?>) {
        // Arrays with fewer than two values throw; values past index 1 are ignored.
        collector.emit(transform.invoke(arguments[0], arguments[1]))
    }
}

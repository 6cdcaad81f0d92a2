package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of [transform] for each upstream value.
 */
class FlowTransformLambda(
    val transform: suspend (Any?) -> Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The transform finishes before emit, so a suspending transform delays the downstream
        // value and a throwing one ends the flow.
        collector.emit(transform(value))
    }
}

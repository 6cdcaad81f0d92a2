/*
 * Feeds a produce-state scope from a flow, with each emission overwriting the scope's value so the
 * state holds the latest one. Both branches collect until the flow ends or the coroutine is
 * cancelled, and they differ only in the context that collection runs on.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into the produce-state scope, switching to [context] unless it is empty.
 */
class ProduceStateCollectLambda(
    val context: CoroutineContext,
    val flow: Flow<Any?>,
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        // Equality with EmptyCoroutineContext skips withContext when there is nothing to switch
        // to.
        if (context == EmptyCoroutineContext) {
            flow.collect(ValueCollector(scope))
        } else {
            withContext(context, ContextCollect(flow, scope))
        }
    }

    /**
     * Writes each emission straight into the state, with no deduplication at this point.
     */
    class ValueCollector<T>(val scope: ProduceStateScope<Any?>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            scope.value = value
        }
    }

    class ContextCollect(
        val flow: Flow<Any?>,
        val scope: ProduceStateScope<Any?>,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(coroutineScope: CoroutineScope) {
            flow.collect(ContextValueCollector(scope))
        }

        /**
         * Behaves the same as ValueCollector but runs on the switched context.
         */
        class ContextValueCollector<T>(val scope: ProduceStateScope<Any?>) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                scope.value = value
            }
        }
    }
}

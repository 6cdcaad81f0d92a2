/*
 * Runs block in a ProduceStateScopeImpl built from the given state and this coroutine's context,
 * returning when block does.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.produceStateLambda(
    block: suspend ProduceStateScope<T>.() -> Unit,
    producer: MutableState<T>
) {
    ProduceStateScopeImpl(producer, coroutineContext).apply { block() }
}

/*
 * Runs block with a ProducedStateScope, built from state and this scope's coroutine context, as
 * its receiver.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.runProduceState(
    block: suspend ProduceStateScope<T>.() -> Unit,
    state: MutableState<T>
) =
    ProducedStateScope(state, this.coroutineContext).block()

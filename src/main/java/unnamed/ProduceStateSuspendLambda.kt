/*
 * Runs a produce-state block in a scope wrapping the given state and the caller's coroutine
 * context, finishing when the block does.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.CoroutineScope

public suspend fun <T> CoroutineScope.produceStateSuspend(
  block: suspend ProduceStateScope<T>.() -> Unit,
  state: MutableState<T>,
) {
  with(ProducedStateScope(state, coroutineContext)) {
    block()
  }
}

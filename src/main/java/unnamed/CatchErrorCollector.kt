package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch block for a [FlowCollector]: errors accepted by [predicate] are replaced by emitting
 * [value], all others are rethrown.
 */
fun <T> CatchErrorCollector(
  predicate: (Throwable) -> Boolean,
  value: T
): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
  if (!predicate(error)) {
    // Rejected errors keep failing the flow unchanged; only accepted ones become an emitted value.
    throw error
  }
  emit(value)
}

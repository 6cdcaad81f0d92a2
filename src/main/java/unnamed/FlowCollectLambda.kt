/*
 * Collects the flow until it completes, ignoring every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun <T> Flow<T>.collectLambda(): Unit = collect()

/*
 * Lets a state-producing coroutine write its value through every MutableState member delegated to
 * state, while awaitDispose suspends until cancellation and then runs cleanup.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ProducedStateScope<T>(
        val state: MutableState<T>,
        override val coroutineContext: CoroutineContext
) : ProduceStateScope<T>,
        MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            // Never resumes; only cancellation ends the wait
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            // Sitting in finally, this runs when cancellation ends the wait.
            onDispose()
        }
    }
}

package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A consumer that can only accept one value.
 *
 * Makes sure that if the result has been accepted before we don't do anything again.
 */
internal class ContinuationConsumer2<T>(
    private val continuation: Continuation<T>
) : AtomicBoolean(false), Consumer<T> {
    override fun accept(result: T) {
        // Only the first accept resumes the continuation; later calls are dropped, since resuming
        // twice throws IllegalStateException.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun toString(): String = "ContinuationConsumer(resultAccepted = ${get()})"
}

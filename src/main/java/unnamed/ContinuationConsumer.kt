package unnamed

import androidx.core.util.Consumer

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A [Consumer] implementation that can never be reused (can only accept one value).
 */
class ContinuationConsumer<T>(
    private val continuation: Continuation<T>
) : Consumer<T>, AtomicBoolean() {
    override fun accept(result: T) {
        // Only the first accept resumes the continuation. Later values are dropped, because
        // resuming a continuation twice is an error.
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    override fun toString() = "ContinuationConsumer(resultAccepted = ${get()})"
}

/*
 * Holds a continuation's resume result together with its optional cancellation handlers, resume
 * token and cancellation cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancelHandler

data class CompletedContinuation<R>(
    val result: R,
    val cancelHandler: CancelHandler? = null,
    val onCancellation: ((Throwable, R, CoroutineContext) -> Unit)? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)

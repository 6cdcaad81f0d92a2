// handleUndeliverableException is internal to kotlinx-coroutines-rx2
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.reactivex.SingleEmitter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.rx2.handleUndeliverableException

/**
 * Bridges a coroutine to an RxJava SingleEmitter: completion goes to onSuccess, and cancellation
 * or failure goes to tryOnError.
 */
@OptIn(InternalCoroutinesApi::class)
public class SingleCoroutine<T>(parentContext: CoroutineContext,
        private val emitter: SingleEmitter<T>) : AbstractCoroutine<T>(parentContext, false, true) {
    public override fun onCompleted(value: T) {
        try {
            emitter.onSuccess(value)
        } catch (e: Throwable) {
            // An exception thrown by onSuccess cannot reach the subscriber, so it is handed to the
            // context's undeliverable-exception handling.
            handleUndeliverableException(e, context)
        }
    }

    public override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            // tryOnError returns false when the downstream is already disposed, which leaves the
            // error undelivered.
            if (emitter.tryOnError(cause)) {
                return
            }
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
        handleUndeliverableException(cause, context)
    }
}

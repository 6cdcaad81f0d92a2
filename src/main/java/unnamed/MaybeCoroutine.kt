/*
 * Reports a coroutine's outcome to an RxJava Maybe emitter. A non-null result becomes onSuccess, a
 * null result becomes onComplete, and cancellation or failure becomes onError.
 */
package unnamed

import io.reactivex.MaybeEmitter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.rx2.handleUndeliverableException

class MaybeCoroutine<T>(
    context: CoroutineContext,
    private val emitter: MaybeEmitter<T>
) : AbstractCoroutine<T>(context, initParentJob = false, active = true) {

    override fun onCompleted(value: T) {
        try {
            when (value) {
                null -> emitter.onComplete()
                else -> emitter.onSuccess(value)
            }
        } catch (e: Throwable) {
            // A throw from the emitter can't reach any caller, so it goes to the undeliverable
            // handler for this context.
            handleUndeliverableException(e, context)
        }
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            if (emitter.tryOnError(cause)) return
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
        // This is reached when tryOnError returns false or throws, and in the throwing case that
        // exception is attached as suppressed.
        handleUndeliverableException(cause, context)
    }

}

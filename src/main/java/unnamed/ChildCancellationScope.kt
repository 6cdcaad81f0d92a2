@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Extended [ScopeCoroutine] with an updated implementation for [childCancelled].
 *
 * A child cancelled with [ChildCancelledException] is treated as handled; any other
 * cause cancels this scope.
 */
class ChildCancellationScope<T>(context: CoroutineContext, continuation: Continuation<T>) :
    ScopeCoroutine<T>(context, continuation) {

    override fun childCancelled(cause: Throwable): Boolean {
        // Returning true marks the child's cancellation as handled, so this scope keeps running.
        if (cause is ChildCancelledException) return true
        return cancelImpl(cause)
    }
}

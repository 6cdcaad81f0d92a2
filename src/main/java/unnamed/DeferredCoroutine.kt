/*
 * Exposes AbstractCoroutine as a Deferred: await and onAwait return the base class's awaitInternal
 * and onAwaitInternal cast unchecked to T, so nothing here checks that the completion value really
 * is a T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.SelectClause1

open class DeferredCoroutine<T>(
    context: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean,
) : AbstractCoroutine<T>(context, initParentJob, active), Deferred<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T>
        get() = onAwaitInternal as SelectClause1<T>
}

/*
 * Coroutine dispatcher that sends every task to the shared default scheduler with the first flag
 * set to true, and reports itself as Dispatchers.IO.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.checkParallelism
import kotlinx.coroutines.internal.namedOrThis
import kotlinx.coroutines.scheduling.DefaultScheduler
import kotlinx.coroutines.scheduling.MAX_POOL_SIZE

object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.dispatchWithContext(block, true, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Differs from dispatch only in the third flag, passed as true for tasks given up by a
        // yield.
        DefaultScheduler.dispatchWithContext(block, true, true)
    }

    override fun limitedParallelism(
        parallelism: Int,
        name: String?
    ): CoroutineDispatcher {
        // checkParallelism rejects limits below 1 before anything else.
        parallelism.checkParallelism()
        // A limit at or above MAX_POOL_SIZE can never bind, so this dispatcher is returned, named
        // when a name is given; smaller limits get a limited view.
        return if (parallelism >= MAX_POOL_SIZE) namedOrThis(
            name
        ) else super.limitedParallelism(parallelism, name)
    }

    override fun toString(): String {
        return "Dispatchers.IO"
    }
}

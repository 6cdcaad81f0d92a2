/*
 * Wraps a downstream collector so that each value is emitted inside a captured coroutine context,
 * which is entered without a dispatch. The thread-context lookup and the EmitToCollector adapter
 * are both built once, at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class ContextPreservingCollector<T>(collector: FlowCollector<T>, @JvmField val context: CoroutineContext) : FlowCollector<T> {
    /**
     * Computed once from the context, so each emit reuses it instead of scanning the context
     * again.
     */
    @JvmField val countOrElement: Any = threadContextElements(context)
    /**
     * A single adapter serves every emit call, so no new one is made per value.
     */
    @JvmField val emitToCollector: EmitToCollector<T> = EmitToCollector(collector)

    // Emits into the downstream collector inside the captured context without dispatching
    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, countOrElement, emitToCollector)
    }
}

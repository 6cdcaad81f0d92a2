/*
 * Folds context elements into an accumulator. Copyable thread context elements are merged with
 * their match in updated, or copied when there is no match.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

class ThreadContextMerger(
    val updated: Ref.ObjectRef<CoroutineContext>,
    val copyThreadLocals: Boolean
) : Function2<CoroutineContext, Element, CoroutineContext>{
    override fun invoke(acc: CoroutineContext, element: Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) return acc + element
        val original = updated.element[element.key]
        return if (original == null) {
            // The element is copied for the child only when copyThreadLocals is true. Otherwise it
            // is added as is.
            val value = if (copyThreadLocals) element.copyForChild() else element
            acc + value
        } else {
            // Removing the key marks that element as merged, so updated ends up holding only the
            // unmatched elements.
            updated.element = updated.element.minusKey(element.key)
            @Suppress("UNCHECKED_CAST")
            acc + (element as CopyableThreadContextElement<Any?>).mergeForChild(original)
        }
    }
}

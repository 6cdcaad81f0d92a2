package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Holds a [CoroutineContext] together with per-slot values and their [ThreadContextElement]s.
 */
class ThreadContextSnapshot(val context: CoroutineContext, size: Int) {
    /**
     * Next slot to fill. values and contextElements are filled at the same index.
     */
    var index = 0
    val values: Array<Any?> = arrayOfNulls<Any?>(size)
    val contextElements: Array<ThreadContextElement<Any?>?> = arrayOfNulls<ThreadContextElement<Any?>?>(size)
}

/*
 * One segment of a semaphore's queue, with SemaphoreKt.f atomic slots. Cancelling the waiter in a
 * slot writes SemaphoreKt.e over it and reports the slot as cleaned to the Segment base class.
 */
package unnamed

import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.sync.SemaphoreKt
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : Segment<SemaphoreSegment>(id, prev, pointers) {
    val slots = AtomicReferenceArray<Any?>(SemaphoreKt.f)
    override val numberOfSlots: Int
        get() = SemaphoreKt.f

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        slots[index] = SemaphoreKt.e
        onSlotCleaned() // Remove this segment if needed.
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}

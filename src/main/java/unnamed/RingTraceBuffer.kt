/*
 * A fixed-size trace ring. append calls claim consecutive slots from one atomic counter and wrap
 * them with a power-of-two mask, overwriting the oldest entries. toString prints the retained
 * entries oldest first, with increasing sequence numbers. Multi-value appends claim all their
 * slots in one atomic step, so their values stay adjacent.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.atomicfu.TraceBase
import kotlinx.atomicfu.TraceFormat

class RingTraceBuffer(capacity: Int, @JvmField val format: TraceFormat) : TraceBase() {
    @JvmField val capacity: Int
    @JvmField val mask: Int
    @JvmField val buffer: Array<Any?>
    @JvmField val index: AtomicInteger

    override fun toString(): String {
        val sb = StringBuilder()
        val tailPosition = index.get()
        // Printing starts at the next slot to be written, which holds the oldest entry once the
        // buffer has wrapped; empty slots are skipped.
        val startIndex = tailPosition and mask
        var tailMatchingIndex = startIndex
        var seq = if (tailPosition > capacity) tailPosition - capacity else 0 // sequence number of the oldest retained entry
        var count = 0
        // Example: capacity 4 after 6 appends prints slots 2, 3, 0, 1 as sequence numbers 2 to 5.
        do {
            val trace = buffer[tailMatchingIndex]
            if (trace != null) {
                if (count++ > 0) sb.append('\n')
                sb.append(format.format(seq++, trace))
            }
            tailMatchingIndex = (tailMatchingIndex + 1) and mask
        } while (tailMatchingIndex != startIndex)
        return sb.toString()
    }

    override fun append(value1: Any) {
        // getAndIncrement gives each caller its own position even when appends overlap.
        val position = index.getAndIncrement() and mask
        buffer[position] = value1
    }

    override fun append(value1: Any, value2: Any) {
        // Reserves two positions at once; each one is masked separately, so a pair may wrap from
        // the last slot to slot 0.
        val position = index.getAndAdd(2)
        buffer[position and mask] = value1
        buffer[(position + 1) and mask] = value2
    }

    override fun append(value1: Any, value2: Any, value3: Any) {
        val position = index.getAndAdd(3)
        buffer[position and mask] = value1
        buffer[(position + 1) and mask] = value2
        buffer[(position + 2) and mask] = value3
    }

    override fun append(value1: Any, value2: Any, value3: Any, value4: Any) {
        val position = index.getAndAdd(4)
        buffer[position and mask] = value1
        buffer[(position + 1) and mask] = value2
        buffer[(position + 2) and mask] = value3
        buffer[(position + 3) and mask] = value4
    }

    init {
        if (capacity < 1) throwIllegalArgument("Failed requirement.")
        // Example: a capacity of 5 gives highestOneBit(9) = 8, and a capacity of 4 gives
        // highestOneBit(7) = 4.
        this.capacity = Integer.highestOneBit((capacity shl 1) - 1) // Normalize capacity to power of 2
        this.mask = this.capacity - 1
        this.buffer = arrayOfNulls(this.capacity)
        this.index = AtomicInteger(0) // next write position, masked on use
    }
}

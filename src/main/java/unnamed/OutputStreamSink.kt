/*
 * Okio Sink that writes a Buffer's bytes into a java.io.OutputStream straight from each segment's
 * array, one segment per loop pass, checking the timeout before each pass; flush and close go
 * straight to the stream.
 */
package unnamed

import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount
import java.io.OutputStream

internal class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        // Throws when byteCount is negative or exceeds source.size.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remainingByteCount = byteCount
        while (remainingByteCount > 0L) {
            timeout.throwIfReached()
            source.head!!.let { head ->
                val toCopy = minOf(remainingByteCount, (head.limit - head.pos).toLong()).toInt()
                out.write(head.data, head.pos, toCopy)

                head.pos += toCopy
                remainingByteCount -= toCopy
                source.size -= toCopy

                // A drained head is unlinked and recycled; a partly read one stays as head for the
                // next call.
                if (head.pos == head.limit) {
                    source.head = head.pop()
                    SegmentPool.recycle(head)
                }
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}

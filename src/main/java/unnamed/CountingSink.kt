/*
 * Wraps a sink, passing all calls through and keeping a total of the bytes written.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class CountingSink(val delegate: Sink) : Sink {
    var bytesWritten = 0L

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
        // Counted after the delegate returns, so a write that throws adds nothing.
        bytesWritten += byteCount
    }

    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()
}

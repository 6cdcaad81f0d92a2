/*
 * Okio sink that discards data: write consumes byteCount bytes from the source buffer, and every
 * other method does nothing.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class SkippingSink : Sink {
    override fun close() {}

    override fun flush() {}

    override fun timeout(): Timeout = Timeout.NONE

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        source.skip(byteCount)
    }
}

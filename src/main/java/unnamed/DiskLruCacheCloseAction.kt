/*
 * Handles an IOException reported against a DiskLruCache by flagging the cache as having journal
 * errors; the exception itself is never inspected.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.assertionsEnabled
import okhttp3.internal.cache.DiskLruCache

class DiskLruCacheCloseAction(private val cache: DiskLruCache) : (IOException) -> Any? {
    override fun invoke(p1: IOException): Any? {
        // With assertions on, a caller that does not hold the cache's monitor gets an
        // AssertionError instead.
        if (assertionsEnabled) {
            if (!Thread.holdsLock(this.cache)) {
                val currentThread = Thread.currentThread()
                val message = " MUST hold lock on "
                throw AssertionError("${currentThread.name}$message${this.cache}")
            }
        }
        this.cache.hasJournalErrors = true
        return Unit
    }
}

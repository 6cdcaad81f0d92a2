/*
 * Returns an IOException handler that ignores the exception and sets the cache's m to true.
 */
package unnamed

import coil.disk.DiskLruCache
import java.io.IOException

private fun DiskCacheCloseOnError(cache: DiskLruCache): (IOException) -> Unit = { exception ->
    cache.m = true
}

/*
 * Joins the coroutine semaphore implementation to the Semaphore interface, forwarding permits and
 * the acquired count.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class BoundedSemaphore(permits: Int, acquired: Int) : SemaphoreAndMutexImpl(permits, acquired), Semaphore

/*
 * Continuation that stores a coroutine's outcome and wakes threads waiting on this object's
 * monitor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class BlockingContinuation : Continuation<Unit> {
  override val context: CoroutineContext = EmptyCoroutineContext

  /**
   * Null until resumeWith runs. It is written under this object's lock.
   */
  var result: Result<Unit>? = null

  override fun resumeWith(result: Result<Unit>): Unit =
    synchronized(this) {
      this.result = result
      (this as Object).notifyAll()
    }
}

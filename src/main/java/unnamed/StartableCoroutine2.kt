/*
 * Coroutine that is prepared at construction but not run: the block is wrapped with this as both
 * receiver scope and completion, and onStart launches it cancellably.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class StartableCoroutine2(
  uContext: CoroutineContext,
  block: suspend CoroutineScope.() -> Unit
) : CoroutineBase(uContext, true, false) {

  val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

  override fun onStart() {
    continuation.startCoroutineCancellable(this)
  }
}

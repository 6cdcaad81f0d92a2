/*
 * A deferred coroutine whose block is created at construction without running, with this coroutine
 * as both scope and completion. It executes only once onStart is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Coroutine whose [block] is only started from [onStart].
 */
internal class StartableCoroutine<T>(
  context: CoroutineContext,
  block: suspend CoroutineScope.() -> T
) : LazyDeferredCoroutine<T>(context, true, false) {
  @JvmField
  val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

  override fun onStart() {
    // The start is cancellable, so a cancellation that arrives before the block runs prevents it
    // from executing.
    continuation.startCoroutineCancellable(this)
  }
}

/*
 * Disposing the handle cancels the wrapped scheduled future.
 */
package unnamed

import java.util.concurrent.ScheduledFuture

import kotlinx.coroutines.DisposableHandle

/**
 * Represents a [ScheduledFuture] as a [DisposableHandle].
 */
class DisposableFutureHandle(val future: ScheduledFuture<*>) : DisposableHandle {

  override fun dispose() {
    // Passing false lets a task that has already started finish, so only runs not yet begun are
    // cancelled.
    future.cancel(false)
  }

  override fun toString(): String = "DisposableFutureHandle[$future]"
}

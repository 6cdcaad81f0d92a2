/*
 * Completion callback for a future that cancels the given Job whenever it runs, passing a
 * cancellation cause built from the future's failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class CompletableFutureCanceller(
  private val job: Job,
) : Function2<Any?, Throwable?, Unit> {
  override fun invoke(value: Any?, exception: Throwable?) {
    // A CancellationException is passed on as it is, and any other failure becomes the cause of a
    // new one; with no failure the cause is null and the job gets the default cancellation.
    val nearestException = exception?.let {
      var currentException: Throwable? = it
      val cancellation = if (currentException is CancellationException) currentException else null
      cancellation ?: CancellationException(
          "CompletableFuture was completed exceptionally", currentException)
    }
    job.cancel(nearestException)
  }
}

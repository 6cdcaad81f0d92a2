/*
 * Runnable that, when run, throws a RuntimeException carrying the stored throwable as its cause,
 * on whatever thread runs it.
 */
package unnamed;

import androidx.lifecycle.PublisherLiveData;

public final class PublisherErrorRethrower implements Runnable {
   public final Throwable cause;
   public PublisherErrorRethrower(Throwable cause) {
      this.cause = cause;
   }
   @Override
   public final void run() {
      int version = PublisherLiveData.LiveDataSubscriber.b;
      // The cause is kept, so the original error's stack trace appears under this exception.
      throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", this.cause);
   }
}

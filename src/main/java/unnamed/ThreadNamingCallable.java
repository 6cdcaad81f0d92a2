/*
 * Wraps a Callable so it runs under a thread name taken from nameSupplier, then puts back the
 * thread's previous name.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractScheduledService$e$a;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;

/** Runs the delegate under a supplied thread name and restores the old name afterwards. */
public final class ThreadNamingCallable implements Callable {

  public final AbstractScheduledService$e$a nameSupplier;

  public final Callable delegate;

  public ThreadNamingCallable(AbstractScheduledService$e$a nameSupplier, Callable delegate) {
    this.nameSupplier = nameSupplier;
    this.delegate = delegate;
  }

  @Override
  public final Object call() throws Exception {
    var result = delegate;
    var currentThread = Thread.currentThread();
    // The old name is read before renaming so that finally can restore it.
    var oldName = currentThread.getName();
    // Guava's trySetName returns false instead of throwing when the name cannot be changed, for
    // example on a SecurityException.
    var renamed = Callables.trySetName((String) nameSupplier.get(), currentThread);
    try {
      return result.call();
    } finally {
      // Restores the name only if the rename worked. The finally block runs whether the delegate
      // returns or throws.
      if (renamed) {
        Callables.trySetName(oldName, currentThread);
      }
    }
  }
}

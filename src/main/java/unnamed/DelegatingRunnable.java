/*
 * Runnable that forwards run() to the host's delegate.perform(); the boolean passed to the
 * constructor is not stored.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {

  public final TaskHost host;

  public DelegatingRunnable(TaskHost host, boolean flag) {
    this.host = host;
  }

  @Override
  public final void run() {
    this.host.delegate.perform();
  }
}

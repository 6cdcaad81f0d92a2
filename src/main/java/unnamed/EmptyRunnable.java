/*
 * A Runnable whose run returns at once without doing any work.
 */
package unnamed;

public final class EmptyRunnable implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
    }
}

/*
 * Wraps a Runnable and forwards both run() and toString() to it; a null runnable fails only when
 * one of them is called.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final Runnable runnable;

    public DelegatingRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return this.runnable.toString();
    }
}

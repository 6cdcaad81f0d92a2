/*
 * Wraps a single call to the target's c method in a Runnable so that the call can be posted or
 * scheduled.
 */
package unnamed;

public final class DeferredActionRunner2 implements Runnable {
    public final x76 target;

    public DeferredActionRunner2(x76 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.c();
    }
}

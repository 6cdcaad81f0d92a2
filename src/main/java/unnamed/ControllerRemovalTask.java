/*
 * Runnable that removes the captured int key from the k collection of the captured controller.
 */
package unnamed;

public final class ControllerRemovalTask implements Runnable {
    public final androidx.media3.session.e controller;

    public final int key;

    public ControllerRemovalTask(androidx.media3.session.e controller, int key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final void run() {
        this.controller.k.remove(this.key);
    }
}

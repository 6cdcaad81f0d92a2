/*
 * Runnable that, when run, sets field n of the stored target to -1.
 */
package unnamed;

public final class ResetIndexTask implements Runnable {

    public final androidx.mediarouter.media.c.d target;

    public ResetIndexTask(androidx.mediarouter.media.c.d dVar) {
        this.target = dVar;
    }

    @Override
    public final void run() {
        this.target.n = -1;
    }
}

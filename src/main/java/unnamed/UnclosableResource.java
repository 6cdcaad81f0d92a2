/*
 * Closeable whose close always throws, through throw null, and whose finalize does nothing.
 */
package unnamed;

import java.io.Closeable;

public class UnclosableResource implements Closeable {
    public void close() {
        throw null;
    }

    public synchronized void finalize() {
    }
}

/*
 * Creates the java.util.logging Logger for a class name on first use and caches it, using
 * double-checked locking on a private lock object.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbm;

import java.util.logging.Logger;

public final class LazyLogger {
    public final zzbm lock = new zzbm();
    public volatile Logger logger;
    public final String loggerName;

    public LazyLogger(Class klass) {
        this.loggerName = klass.getName();
    }

    public final Logger getLogger() {
        Logger logger2 = this.logger;
        // Fast path without the lock; because logger is volatile, a Logger published by another
        // thread is seen here.
        if (logger2 != null) {
            return logger2;
        }
        synchronized (this.lock) {
            // Checks again under the lock, since another thread may have set logger while this one
            // waited.
            Logger logger3 = this.logger;
            if (logger3 != null) {
                return logger3;
            }
            Logger logger4 = Logger.getLogger(this.loggerName);
            this.logger = logger4;
            return logger4;
        }
    }
}

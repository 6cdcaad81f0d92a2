/*
 * Defers one call on a measurement service connection: run passes the stored component name to the
 * call reached through connection.c, so the call can be posted and run later.
 */
package unnamed;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zznf;

public final class ServiceDisconnectRunnable implements Runnable {
    public final zznf connection;
    public final ComponentName componentName;

    public ServiceDisconnectRunnable(zznf connection, ComponentName componentName) {
        this.componentName = componentName;
        this.connection = connection;
    }

    @Override
    public final void run() {
        this.connection.c.d(this.componentName);
    }
}

/*
 * Delivers one GNSS measurements event to the listener held in transport. It delivers only if
 * transport.b still refers to the executor captured when this runnable was created.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GnssEventDispatcher implements Runnable {
    public final LocationManagerCompat.f transport;
    public final Executor executor;
    public final GnssMeasurementsEvent event;

    public GnssEventDispatcher(LocationManagerCompat.f transport, Executor executor, GnssMeasurementsEvent event) {
        this.transport = transport;
        this.executor = executor;
        this.event = event;
    }

    @Override
    public final void run() {
        LocationManagerCompat.f transport = this.transport;
        Executor executor = this.executor;
        GnssMeasurementsEvent event = this.event;
        // Skip delivery if the transport has since been moved to another executor.
        if (transport.b != executor) {
            return;
        }
        transport.a.onGnssMeasurementsReceived(event);
    }
}

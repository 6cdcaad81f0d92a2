/*
 * Sends billing events through a datatransport Transport, wrapping each in Event.ofData; failures
 * are logged and never propagate to the caller.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzji;

public final class BillingEventLogger2 {
    public boolean initialized;
    public Transport transport;

    public final void logEvent(zzji event) {
        // When initialized is true the event is dropped with a log line and transport is never
        // read.
        if (this.initialized) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            this.transport.send(Event.ofData(event));
        } catch (Throwable ignored) {
            zzc.zzn("BillingLogger", "logging failed.");
        }
    }
}

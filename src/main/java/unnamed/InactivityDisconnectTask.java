/*
 * When told of inactivity, calls zzr.zzh(). Then, only if client.zzg() returns true, it logs an
 * inactivity message through the client and calls the client's zzc.
 */
package unnamed;

import com.google.android.gms.analytics.zzr;
import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzce;

public final class InactivityDisconnectTask extends AnalyticsTask {
    public final zzce client;

    public InactivityDisconnectTask(zzce client, zzbx analyticsContext) {
        super(analyticsContext);
        this.client = client;
    }

    @Override
    public final void onInactivity() {
        // Runs on every call, before the client is checked.
        zzr.zzh();
        zzce client = this.client;
        if (!client.zzg()) {
            return;
        }
        client.zzN("Inactivity, disconnecting from device AnalyticsService");
        client.zzc();
    }
}

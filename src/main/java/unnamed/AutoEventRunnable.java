/*
 * Runnable that, when run, builds an event with origin "auto" from the stored name and parameters,
 * stamps it with the current time from the logger's service clock, and passes the event and app id
 * to that service's c method.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;

public final class AutoEventRunnable implements Runnable {
    public final String eventName;
    public final AppEventLogger logger;
    public final Bundle params;
    public final String appId;

    public AutoEventRunnable(AppEventLogger logger, String appId, String eventName, Bundle params) {
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.logger = logger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzpg service = this.logger.service;
        zzpp utils = service.zzt();
        long currentTimeMillis = service.zzaZ().currentTimeMillis();
        // Preconditions.checkNotNull throws NullPointerException if building the event returns
        // null, so no null event reaches the service call.
        service.c(Preconditions.checkNotNull(utils.v(this.eventName, this.params, "auto", currentTimeMillis, false)), this.appId);
    }
}

/*
 * Logs an analytics event for an app id. An event whose app id is null or empty is dropped, with a
 * warning naming the event when the service's l field is non-null. Otherwise an AutoEventRunnable
 * holding this logger and all three arguments is handed to zzj on the service's zzaW() result.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpg;

public final class AppEventLogger implements AnalyticsEventLogger2 {
    public final zzpg service;

    public AppEventLogger(zzpg service) {
        this.service = service;
    }

    @Override // unnamed.AnalyticsEventLogger2
    public final void logEvent(String appId, String eventName, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        zzpg measurementLogger = this.service;
        if (isEmpty) {
            zzic instance = measurementLogger.l;
            if (instance != null) {
                instance.zzaV().zzb().zzb("AppId not known when logging event", eventName);
                return;
            }
            return;
        }
        measurementLogger.zzaW().zzj(new AutoEventRunnable(this, appId, eventName, bundle));
    }
}

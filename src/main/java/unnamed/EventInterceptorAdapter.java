/*
 * Bridges a remote event interceptor into the measurement service's interceptor interface. Each
 * event is passed to the interceptor unchanged, and a RemoteException from that call is logged
 * instead of propagated.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;

public final class EventInterceptorAdapter implements zzjp {
    public final AppMeasurementDynamiteService service;
    public final zzda interceptor;

    public EventInterceptorAdapter(AppMeasurementDynamiteService service, zzda interceptor) {
        this.service = service;
        this.interceptor = interceptor;
    }

    @Override // com.google.android.gms.measurement.internal.zzjp
    public final void interceptEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            // The remote call can fail with RemoteException, so it must not escape into the
            // measurement pipeline that invokes this callback.
            interceptor.zze(origin, name, params, timestamp);
        } catch (RemoteException e) {
            zzic measurement = service.a;
            // When service.a is null, the exception is dropped, because there is no logger to
            // report it to.
            if (measurement != null) {
                measurement.zzaV().zze().zzb("Event interceptor threw exception", e);
            }
        }
    }
}

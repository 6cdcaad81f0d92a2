/*
 * Runnable that passes a request to the service's handler. It first calls w on the handler, then
 * looks up a record by the request's zza key. If one is found, it goes to T when request.zzc.zza()
 * is null and to S otherwise.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

public final class MeasurementTaskRunnable implements Runnable {
    public final zzjd service;
    public final zzah request;

    public MeasurementTaskRunnable(zzjd service, zzah request) {
        this.request = request;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzjd service = this.service;
        // w is called first on every run, before either branch.
        service.a.w();
        zzah request = this.request;
        if (request.zzc.zza() == null) {
            zzpg handler = service.a;
            // checkNotNull throws if request.zza is null, so such a request never reaches the
            // lookup.
            zzr record = handler.K(Preconditions.checkNotNull(request.zza));
            // If no record is found the request is dropped without any error, here and in the
            // branch below.
            if (record != null) {
                handler.T(request, record);
                return;
            }
            return;
        }
        zzr record2 = service.a.K(Preconditions.checkNotNull(request.zza));
        if (record2 != null) {
            service.a.S(request, record2);
        }
    }
}

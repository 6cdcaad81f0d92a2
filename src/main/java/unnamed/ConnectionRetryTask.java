/*
 * Runs after a connection attempt ends with the stored result. It first clears field c of the
 * owner's zznl object. For error code 7777 it schedules an a2 task after a delay read from
 * zzfy.zzZ; for any other code it calls h on that object.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.a2;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ConnectionRetryTask implements Runnable {
    public final ConnectionResult result;
    public final zznf owner;

    public ConnectionRetryTask(zznf zznf, ConnectionResult connectionResult) {
        this.result = connectionResult;
        this.owner = zznf;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zznl service = this.owner.c;
        service.c = null;
        if (this.result.getErrorCode() == 7777) {
            if (service.f == null) {
                // The scheduler is created only on first need and kept on the object, so later
                // retries reuse it.
                service.f = Executors.newScheduledThreadPool(1);
            }
            service.f.schedule(new a2(this), ((Long) zzfy.zzZ.zzb(null)).longValue(), TimeUnit.MILLISECONDS);
        } else {
            service.h();
        }
    }
}

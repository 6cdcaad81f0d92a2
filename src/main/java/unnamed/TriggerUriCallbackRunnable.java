/*
 * Fetches trigger URIs for a measurement request and returns them to a remote callback. It takes
 * the manager from the service, calls its w method, computes the list from the request and params
 * with W, and sends the list through callback.zze. A RemoteException from that send is logged with
 * the package name instead of being thrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public final class TriggerUriCallbackRunnable implements Runnable {

    public final zzjd service;

    public final zzr request;

    public final Bundle params;

    public final zzge callback;

    public final String packageName;

    public TriggerUriCallbackRunnable(zzjd service, zzr request, Bundle params, zzge callback, String packageName) {
        this.service = service;
        this.request = request;
        this.params = params;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        zzge callback = this.callback;
        zzpg measurementManager = this.service.a;
        // w is called before W, so the list is computed only after it.
        measurementManager.w();
        List triggerUris = measurementManager.W(this.request, this.params);
        try {
            // Only RemoteException is caught here; other exceptions from W or zze propagate out of
            // run.
            callback.zze(triggerUris);
        } catch (RemoteException e) {
            measurementManager.zzaV().zzb().zzc("Failed to return trigger URIs for app", this.packageName, e);
        }
    }
}

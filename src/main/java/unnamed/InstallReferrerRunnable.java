/*
 * A Runnable that sends an install-referrer request keyed by the measurement service's package
 * name. It logs a null response or any thrown exception through the measurement logger.
 * measurement.zzaW().zzg() is called before the bundle is filled and again after the request.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbq;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzic;

public final class InstallReferrerRunnable implements Runnable {
    public final zzbq installReferrerClient;
    public final zzhj measurementService;

    public InstallReferrerRunnable(zzhj service, zzbq client, zzhj ignored) {
        this.installReferrerClient = client;
        this.measurementService = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzic measurement;
        zzbq referrerClient;
        String str;
        Bundle bundle = new Bundle();
        zzhj connection = this.measurementService;
        measurement = connection.b.a;
        measurement.zzaW().zzg();
        // The request bundle carries only package_name, taken from the service's a field.
        bundle.putString("package_name", connection.a);
        referrerClient = this.installReferrerClient;
        try {
            if (referrerClient.zze(bundle) == null) {
                measurement.zzaV().zzb().zza("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            str = e.getMessage();
            measurement.zzaV().zzb().zzb("Exception occurred while retrieving the Install Referrer", str);
        }
        measurement.zzaW().zzg();
        throw new IllegalStateException("Unexpected call on client side");
    }
}

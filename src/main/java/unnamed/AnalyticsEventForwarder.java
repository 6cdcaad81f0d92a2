/*
 * Forwards each event that AppMeasurement hands to this interceptor to the wrapped zzcl by calling
 * its zze with the two strings, the Bundle and the long exactly as received. Any RemoteException
 * from that call goes to VectorHelpers.rethrowAsIllegalState.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.tagmanager.zzcl;

public final class AnalyticsEventForwarder implements AppMeasurement.EventInterceptor {

    public final zzcl delegate;

    public AnalyticsEventForwarder(zzcl zzclVar) {
        this.delegate = zzclVar;
    }

    @Override // com.google.android.gms.measurement.AppMeasurement.EventInterceptor
    public final void interceptEvent(String str, String str2, Bundle bundle, long j) {
        try {
            this.delegate.zze(str, str2, bundle, j);
        } catch (RemoteException e) {
            VectorHelpers.rethrowAsIllegalState(e);
        }
    }
}

/*
 * Measurement event listener that forwards each event's origin, name, parameters and timestamp
 * unchanged to the wrapped zzci through its zze method.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.tagmanager.zzci;

public final class ForwardingEventListener implements AppMeasurement.OnEventListener {
    public final zzci service;

    public ForwardingEventListener(zzci service) {
        this.service = service;
    }

    @Override // com.google.android.gms.measurement.AppMeasurement.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.service.zze(origin, name, params, timestamp);
        } catch (RemoteException e) {
            VectorHelpers.rethrowAsIllegalState(e);
        }
    }
}

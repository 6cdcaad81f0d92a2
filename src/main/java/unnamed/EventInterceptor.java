/*
 * Forwards each intercepted event's origin, name, parameters and timestamp unchanged to the
 * wrapped service. zzf returns the service's identity hash, so two wrappers around the same
 * service report the same number.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcz;
import com.google.android.gms.measurement.internal.zzjp;

public final class EventInterceptor extends zzcz {
    public final zzjp service;

    public EventInterceptor(zzjp service) {
        this.service = service;
    }

    @Override
    public final void zze(String origin, String name, Bundle params, long timestamp) {
        this.service.interceptEvent(origin, name, params, timestamp);
    }

    @Override
    public final int zzf() {
        return System.identityHashCode(this.service);
    }
}

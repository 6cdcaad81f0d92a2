/*
 * Adapts an AppMeasurement instance to a tag manager base class by forwarding each override to it.
 * One override returns user properties and one logs an event with a timestamp. The other two
 * register a listener or set an interceptor after wrapping it in a local adapter, so the
 * measurement side only ever sees those adapters.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.tagmanager.zzci;
import com.google.android.gms.tagmanager.zzcl;
import com.google.android.gms.tagmanager.zzcn;

import java.util.Map;

public final class MeasurementBridge extends zzcn {

    public final AppMeasurement measurement;

    public MeasurementBridge(AppMeasurement appMeasurement) {
        super();
        this.measurement = appMeasurement;
    }

    @Override
    public final Map zzb() {
        return this.measurement.getUserProperties(true);
    }

    @Override
    public final void zzc(String str, String str2, Bundle bundle, long timestamp) {
        this.measurement.logEventInternalNoInterceptor(str, str2, bundle, timestamp);
    }

    @Override
    public final void zzd(zzci listener) {
        this.measurement.registerOnMeasurementEventListener(new ForwardingEventListener(listener));
    }

    @Override
    public final void zze(zzcl interceptor) {
        this.measurement.setEventInterceptor(new AnalyticsEventForwarder(interceptor));
    }
}

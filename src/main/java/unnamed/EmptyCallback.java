/*
 * Shared stateless object with two roles: a callback that ignores both success and error, and a
 * supplier that returns zzpc.zzao() as a boxed Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;
import com.launchdarkly.sdk.android.subsystems.Callback;

import java.util.List;

public final class EmptyCallback implements Callback, MeasurementSupplier {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    /**
     * Both callback methods are empty, so results and errors passed in are dropped.
     */
    @Override // com.launchdarkly.sdk.android.subsystems.Callback
    public void onError(Throwable th) {
    }

    @Override // com.launchdarkly.sdk.android.subsystems.Callback
    public void onSuccess(Object obj) {
    }

    @Override
    public Object zza() {
        List list = zzfy.a;
        // The value is cast to int before boxing.
        return Integer.valueOf((int) zzpc.zzao());
    }
}

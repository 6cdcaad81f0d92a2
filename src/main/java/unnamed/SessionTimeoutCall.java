/*
 * Measurement call that, when run, calls setSessionTimeoutDuration with the captured duration on
 * measurement.f.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class SessionTimeoutCall extends com.google.android.gms.internal.measurement.a_2 {
    public final long timeoutDuration;
    public final zzfb measurement;

    public SessionTimeoutCall(zzfb measurement, long timeoutDuration) {
        super(measurement, true);
        this.timeoutDuration = timeoutDuration;
        this.measurement = measurement;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        // Preconditions.checkNotNull throws NullPointerException if measurement.f is still null
        // when a runs; a RemoteException from the call propagates to the caller.
        Preconditions.checkNotNull(this.measurement.f).setSessionTimeoutDuration(this.timeoutDuration);
    }
}

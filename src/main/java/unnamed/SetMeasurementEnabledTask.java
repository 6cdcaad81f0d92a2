/*
 * Runs a task that passes the stored Boolean, together with the inherited a field, to
 * setMeasurementEnabled on the owner's f field.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class SetMeasurementEnabledTask extends com.google.android.gms.internal.measurement.a_2 {
    public final Boolean measurementEnabled;
    public final zzfb owner;

    public SetMeasurementEnabledTask(zzfb owner, Boolean bool) {
        super(owner, true);
        this.measurementEnabled = bool;
        this.owner = owner;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        // Preconditions.checkNotNull throws NullPointerException when f is null, so the task fails
        // instead of silently doing nothing.
        Preconditions.checkNotNull(this.owner.f).setMeasurementEnabled(this.measurementEnabled, this.a);
    }
}

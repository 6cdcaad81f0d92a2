/*
 * A deferred call that passes its stored Bundle and the inherited a value to
 * setConditionalUserProperty on the client's f member, once a() runs.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class ConditionalUserPropertySetter extends com.google.android.gms.internal.measurement.a_2 {
    public final Bundle bundle;
    public final zzfb client;

    public ConditionalUserPropertySetter(zzfb zzfbVar, Bundle bundle) {
        super(zzfbVar, true);
        this.bundle = bundle;
        this.client = zzfbVar;
    }

    @Override
    public final void a() throws RemoteException {
        // checkNotNull throws a NullPointerException when client.f is null, so the forwarding call
        // never runs on a null target.
        Preconditions.checkNotNull(this.client.f).setConditionalUserProperty(this.bundle, this.a);
    }
}

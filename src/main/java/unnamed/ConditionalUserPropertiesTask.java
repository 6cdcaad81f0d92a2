/*
 * Defines a measurement task that asks the service held in the sdk's f for conditional user
 * properties matching an origin and a property name, with results going to the listener. The b
 * path instead completes the listener with null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzfb;

public final class ConditionalUserPropertiesTask extends com.google.android.gms.internal.measurement.a_2 {
    public final String val$origin;
    public final String val$propertyName;
    public final zzco val$userPropertyListener;
    public final zzfb sdk;

    public ConditionalUserPropertiesTask(zzfb sdk, String str, String str2, zzco userPropertyListener) {
        super(sdk, true);
        this.val$origin = str;
        this.val$propertyName = str2;
        this.val$userPropertyListener = userPropertyListener;
        this.sdk = sdk;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() throws RemoteException {
        // checkNotNull throws if the sdk's f is still null, so this task must only run after that
        // field has been set.
        Preconditions.checkNotNull(this.sdk.f).getConditionalUserProperties(this.val$origin, this.val$propertyName, this.val$userPropertyListener);
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void b() {
        // On this path the listener still receives a result, which is null, rather than getting no
        // call at all.
        this.val$userPropertyListener.zzb(null);
    }
}

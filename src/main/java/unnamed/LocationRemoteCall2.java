/*
 * Abstract RemoteCall for a zzaz client whose result goes to a Boolean TaskCompletionSource.
 * Subclasses supply the call itself and share the mutable handled flag.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class LocationRemoteCall2 implements RemoteCall<zzaz, TaskCompletionSource<Boolean>> {
    public boolean handled;

    public LocationRemoteCall2() {
    }
}

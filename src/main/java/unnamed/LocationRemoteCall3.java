/*
 * Passes the captured Location to the client object given as the first argument, then completes
 * the task given as the second with a null result.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRemoteCall3 implements RemoteCall {
    public final Location location;

    public LocationRemoteCall3(Location location) {
        this.location = location;
    }

    /**
     * If zzJ throws, setResult is never reached and the task is not completed here.
     */
    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((zzaz) obj).zzJ(this.location);
        ((TaskCompletionSource) obj2).setResult(null);
    }
}

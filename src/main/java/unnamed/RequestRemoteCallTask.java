/*
 * Auth operation that, when executed, sends its stored request together with the callback
 * inherited from AuthOperation through zze; a RemoteException propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzbb;

public final class RequestRemoteCallTask extends AuthOperation {
    public final zzbb request;

    public RequestRemoteCallTask(zzbb zzbbVar) {
        super(1609);
        request = zzbbVar;
    }

    @Override // unnamed.AuthOperation
    public final void execute(zzau zzauVar) throws RemoteException {
        zzauVar.zze(callback, request);
    }
}

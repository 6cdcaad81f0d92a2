/*
 * Auth operation that holds one zzaz request and, when executed against a zzau service, passes it
 * to zzh together with the callback inherited from AuthOperation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzaz;

public final class AuthServiceRequest extends AuthOperation {
    public final zzaz request;

    public AuthServiceRequest(zzaz request) {
        super(1606);
        this.request = request;
    }

    @Override
    public final void execute(zzau service) throws RemoteException {
        service.zzh(this.callback, this.request);
    }
}

/*
 * Auth operation that, when run against the service, sends its stored request along with the
 * callback held by AuthOperation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzav;

public final  class AuthRequestOperation extends AuthOperation {
    public final   zzav request;

    public AuthRequestOperation(zzav request) {
        // The code 1610 goes to the AuthOperation constructor unchanged.
        super(1610);
        this.request = request;
    }

    @Override
    public final void execute(zzau service) throws RemoteException {
        service.zzf(this.callback, this.request);
    }
}

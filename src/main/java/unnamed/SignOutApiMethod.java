/*
 * API call that, when executed on the connected sign-in client, asks its service to sign out and
 * reports through a StatusResultCallback4 bound to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignOutApiMethod extends SignInApiMethodBase {
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The client must be a zbe; any other client type fails this cast.
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.getService()).zbd(new StatusResultCallback4(this), signInClient.zba());
    }

    public SignOutApiMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}

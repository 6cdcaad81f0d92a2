/*
 * An API call that, when executed, sends a request through the sign-in client's service. It hands
 * over a SignInResultCallback tied to this call, plus the client's zba() value. A failure produces
 * the Status itself as the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInExecutionCall extends ApiMethodBase {
    public SignInExecutionCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so the failure status can stand as the result with no wrapper.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.getService()).zbc(new SignInResultCallback(this), signInClient.zba());
    }
}

/*
 * Runs one account call through a Play services client and returns the outcome as a result object.
 * When the client executes the method, doExecute wraps this method in a BooleanResultCallback and
 * passes it, with the stored account, to the connected service. If the call cannot run,
 * createFailedResult turns the failure status into a StatusResult.
 */
package unnamed;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzam;

public final class AccountApiMethod extends BaseImplementation.ApiMethodImpl {
    /**
     * Account sent to the service on each execution; set once in the constructor.
     */
    public final Account account;

    public AccountApiMethod(Api api, GoogleApiClient googleApiClient, Account account) {
        super(api, googleApiClient);
        this.account = account;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        // The failure path carries only the status, so a failed call yields no other payload.
        return new StatusResult(status);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The callback is built around this method and is what the service receives. The next line
        // assumes the client is a zzam whose service is a zze; any other client type fails with
        // ClassCastException.
        BooleanResultCallback booleanResultCallback = new BooleanResultCallback(this);
        ((zze) ((zzam) anyClient).getService()).zze(booleanResultCallback, this.account);
    }
}

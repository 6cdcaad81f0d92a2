/*
 * API call that, when the client executes it, sends the stored account name to the bound service
 * together with an AccountActionCallback wrapping this call; if the call fails, it resolves to an
 * AccountActionResult holding the failure status and no data.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzam;

public final class TokenRequestMethodImpl extends BaseImplementation.ApiMethodImpl {
    public final String accountName;

    public TokenRequestMethodImpl(Api api, GoogleApiClient apiClient, String str) {
        super(api, apiClient);
        this.accountName = str;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zze) ((zzam) client).getService()).zzd(new AccountActionCallback(this), this.accountName);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        // The failure result carries only the status; its other field is null.
        return new AccountActionResult(status, null);
    }
}

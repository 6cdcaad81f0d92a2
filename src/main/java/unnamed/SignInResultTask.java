/*
 * Handles a sign-in response for apiClient, but only when apiClient.g(0) returns true. It first
 * checks the sign-in ConnectionResult. On success it also checks the nested resolve-account
 * result: a failure there is logged and passed to client.d, while success copies the account data
 * into client fields n, o, p and q before calling f. A failed sign-in calls a and then f when
 * client.l is set and the failure has no resolution; otherwise it passes the failure to d.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultTask extends BaseStatusTask {
    public final zaaw apiClient;
    public final zak signInResult;

    public SignInResultTask(zaaw owner, zaaw client, zak response) {
        super(owner);
        this.apiClient = client;
        this.signInResult = response;
    }

    @Override // unnamed.BaseStatusTask
    public final void execute() {
        zaaw client = this.apiClient;
        if (client.g(0)) {
            zak response = this.signInResult;
            ConnectionResult result = response.zaa();
            if (result.isSuccess()) {
                // checkNotNull throws if a successful sign-in carries no resolve-account response.
                zav resolveAccountResponse = Preconditions.checkNotNull(response.zab());
                ConnectionResult resolveResult = resolveAccountResponse.zaa();
                if (!resolveResult.isSuccess()) {
                    String valueOf = String.valueOf(resolveResult);
                    Exception exc = new Exception();
                    // A plain Exception is created only to attach a stack trace to the log entry.
                    Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                    client.d(resolveResult);
                    return;
                }
                // Fields n, o, p and q are all set before f is called.
                client.n = true;
                client.o = Preconditions.checkNotNull(resolveAccountResponse.zab());
                client.p = resolveAccountResponse.zac();
                client.q = resolveAccountResponse.zad();
                client.f();
                return;
            } else if (client.l && !result.hasResolution()) {
                client.a();
                client.f();
                return;
            } else {
                client.d(result);
                return;
            }
        }
    }
}

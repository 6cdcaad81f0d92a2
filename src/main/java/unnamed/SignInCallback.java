/*
 * Receives the sign-in outcome and completes the pending result with the account and status. When
 * an account is present, it is first passed to zbn.zbc(context).zbe together with the pending
 * result's options, so that step runs before the result is delivered.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class SignInCallback extends zba {
    public final SignInPendingResult pendingResult;

    public SignInCallback(SignInPendingResult signInPendingResult) {
        this.pendingResult = signInPendingResult;
    }

    @Override
    public final void zbd(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        SignInPendingResult signInPendingResult = this.pendingResult;
        // A null account skips that step but still completes the result with the status.
        if (googleSignInAccount != null) {
            zbn.zbc(signInPendingResult.context).zbe(signInPendingResult.options, googleSignInAccount);
        }
        signInPendingResult.setResult(new GoogleSignInResult(googleSignInAccount, status));
    }
}

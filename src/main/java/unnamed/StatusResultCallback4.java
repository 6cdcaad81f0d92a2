/*
 * Receives a Status through zbc and hands it unchanged to setResult on the SignOutApiMethod given
 * at construction; no other work is done here.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.common.api.Status;

public final class StatusResultCallback4 extends zba {
    public final SignOutApiMethod resultHolder;

    public StatusResultCallback4(SignOutApiMethod resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override // com.google.android.gms.auth.api.signin.internal.zba
    public final void zbc(Status status) throws RemoteException {
        this.resultHolder.setResult(status);
    }
}

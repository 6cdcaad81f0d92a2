/*
 * Passes an account-transfer outcome to the owner's task. zzd fails the task with an
 * AccountTransferException that wraps the given Status, and zze completes the task successfully
 * with a null result.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;

public final class AccountTransferResultCallback extends zzan {

    public final AuthOperation owner;

    @Override
    public final void zzd(final Status status) {
        owner.taskCompletionSource.setException(new AccountTransferException(status));
    }

    @Override
    public final void zze() {
        owner.taskCompletionSource.setResult(null);
    }

    public AccountTransferResultCallback(final AuthOperation owner) {
        super();
        this.owner = owner;
    }
}

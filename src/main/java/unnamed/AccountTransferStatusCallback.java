/*
 * Fails a pending task from a status callback: when zzd receives a Status, the
 * TaskCompletionSource held by the wrapped ServiceApiCall is completed with an
 * AccountTransferException built from that status.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferClient;
import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AccountTransferStatusCallback extends zzan {
 public final ServiceApiCall client;

 public AccountTransferStatusCallback(ServiceApiCall client) {
  this.client = client;
 }

 @Override
 public final void zzd(Status status) {
  TaskCompletionSource completionSource = this.client.completionSource;
  Api api = AccountTransferClient.j;
  // setException throws if the task is already complete, so this callback must fire at most once
  // per call.
  completionSource.setException(new AccountTransferException(status));
 }
}

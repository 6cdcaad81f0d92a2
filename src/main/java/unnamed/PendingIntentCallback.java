/*
 * Receives a status and a PendingIntent, then completes the captured TaskCompletionSource through
 * TaskUtil.setResultOrApiException, passing the PendingIntent wrapped in a zzt as the result
 * value.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCallback extends zzu {
  public final TaskCompletionSource taskSource;

  public PendingIntentCallback(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void zzb(Status status, PendingIntent pendingIntent) throws RemoteException {
    TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), taskSource);
  }
}

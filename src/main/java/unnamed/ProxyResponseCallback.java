/*
 * Bridges a proxy-response callback into a Task. zzb wraps the response's Play services status
 * code in a Status, and TaskUtil then either sets the response as the task's result or fails the
 * task with an ApiException built from that Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyResponseCallback extends zzbd {
    public final TaskCompletionSource taskSource;

    public ProxyResponseCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(ProxyResponse proxyResponse) throws RemoteException {
        TaskUtil.setResultOrApiException(new Status(proxyResponse.googlePlayServicesStatusCode), proxyResponse, this.taskSource);
    }
}

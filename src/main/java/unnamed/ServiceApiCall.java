/*
 * Base for Task-based calls in which doExecute stores the TaskCompletionSource on the instance,
 * then passes the client's zzau service to the subclass's executeOnService.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.auth.zzap;
import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceApiCall extends TaskApiCall {
    public TaskCompletionSource completionSource;

    public ServiceApiCall(int i) {
        // Passes no features and false to TaskApiCall, together with the given method key.
        super(null, false, i);
    }

    public abstract void executeOnService(zzau service) throws RemoteException;

    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzap client = (zzap) anyClient;
        // Stored first so that executeOnService, and anything it starts, can reach the source to
        // finish the task.
        this.completionSource = taskCompletionSource;
        executeOnService((zzau) client.getService());
    }
}

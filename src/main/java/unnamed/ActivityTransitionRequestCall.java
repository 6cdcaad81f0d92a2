/*
 * Adapts a stored activity-transition request and pending intent into a RemoteCall: accept casts
 * its two untyped arguments, wraps the task completion source in a TaskStatusCallback, and passes
 * the request, intent and callback to the client's zzr in a single call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActivityTransitionRequestCall implements RemoteCall {

    public final ActivityTransitionRequest request;
    public final PendingIntent pendingIntent;

    public ActivityTransitionRequestCall(ActivityTransitionRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    /**
     * If either argument has the wrong runtime type, the cast throws ClassCastException before any
     * call reaches the client.
     */
    @Override
    public final void accept(Object registrationHelper, Object taskCompletionSource) throws RemoteException {
        zzaz client = (zzaz) registrationHelper;
        TaskStatusCallback callback = new TaskStatusCallback((TaskCompletionSource) taskCompletionSource);
        client.zzr(request, pendingIntent, callback);
    }
}

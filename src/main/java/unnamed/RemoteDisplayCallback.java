/*
 * Settles a pending cast remote display task from service callbacks. Both callbacks log through
 * the client's logger j, call CastRemoteDisplayClient.a on the client, and then complete the
 * captured TaskCompletionSource. An error passes RESULT_INTERNAL_ERROR, which
 * setResultOrApiException turns into an ApiException failure. A disconnect passes RESULT_SUCCESS,
 * which completes the task successfully.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.CastRemoteDisplayClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteDisplayCallback extends RemoteDisplayCallbackBase {
    public final CastRemoteDisplayClient client;
    public final TaskCompletionSource resultSource;

    public RemoteDisplayCallback(CastRemoteDisplayClient client, TaskCompletionSource resultSource) {
        super();
        this.client = client;
        this.resultSource = resultSource;
    }

    @Override
    public final void onError(int errorCode) throws RemoteException {
        CastRemoteDisplayClient client = this.client;
        // The %d placeholder is filled with the boxed error code.
        client.j.d("onError: %d", Integer.valueOf(errorCode));
        // The client call runs before the task completes, so anything waiting on the task observes
        // the client after a has run.
        CastRemoteDisplayClient.a(client);
        TaskCompletionSource resultSource = this.resultSource;
        Status status = Status.RESULT_INTERNAL_ERROR;
        TaskUtil.setResultOrApiException(status, resultSource);
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        CastRemoteDisplayClient client = this.client;
        // The message has no placeholders, so an empty argument array is passed.
        client.j.d("onDisconnected", new Object[0]);
        CastRemoteDisplayClient.a(client);
        TaskCompletionSource resultSource = this.resultSource;
        Status status = Status.RESULT_SUCCESS;
        TaskUtil.setResultOrApiException(status, resultSource);
    }
}

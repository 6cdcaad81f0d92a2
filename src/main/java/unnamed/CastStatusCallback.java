/*
 * When a Cast request's result is not successful, reports the request ID and status code to the
 * session's nested handler; successful results are ignored.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class CastStatusCallback implements ResultCallback {
    public final com.google.android.gms.cast.m castSession;
    public final long requestId;

    public CastStatusCallback(com.google.android.gms.cast.m castSession, long requestId) {
        this.castSession = castSession;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(Result result) {
        Status status = (Status) result;
        if (!status.isSuccess()) {
            // The request ID given at construction is sent together with the failure's status
            // code.
            this.castSession.c.b.zzP(this.requestId, status.getStatusCode());
        }
    }
}

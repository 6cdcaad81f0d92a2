/*
 * Starts a batch retrieve-and-upload on the service's client. It passes a BatchUploadCallback
 * built from this task and the Runnable given at construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcr;
import com.google.android.gms.internal.measurement.zzfb;

/** Task that retrieves and uploads analytics batches. */
public final class BatchUploadTask extends com.google.android.gms.internal.measurement.a_2 {

    public final Runnable callback;
    public final zzfb service;

    public BatchUploadTask(zzfb service, Runnable callback) {
        super(service, true);
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void a() throws RemoteException {
        // checkNotNull throws when the service has no client in f, so nothing is uploaded.
        zzcr analyticsClient = Preconditions.checkNotNull(service.f);
        Runnable obj = this.callback;
        final BatchUploadCallback callback = new BatchUploadCallback(this, obj);
        analyticsClient.retrieveAndUploadBatches(callback);
    }
}

/*
 * A binder callback that wraps the integer status code from zab in a Status and stores it as the
 * result of the captured holder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusResultCallback5 extends zaa {
    public final StatusResultHolder resultHolder;

    public StatusResultCallback5(StatusResultHolder statusResultHolder) {
        this.resultHolder = statusResultHolder;
    }

    @Override
    public final void zab(int i) throws RemoteException {
        // The Status is built from the code alone, with no message or resolution attached.
        Status status = new Status(i);
        this.resultHolder.setResult(status);
    }
}

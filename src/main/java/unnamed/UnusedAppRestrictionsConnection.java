/*
 * Service connection that, once the service is bound, asks the backport service whether permission
 * revocation is enabled for the app, passing a callback built around this connection. If that
 * remote call throws, the future is set to 0 instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsConnection implements ServiceConnection {

    /**
     * Must be assigned before the service connects, because the failure path in onServiceConnected
     * sets it without a null check.
     */
    public ResolvableFuture<Integer> future;
    public final Context context;
    public IUnusedAppRestrictionsBackportService service = null;

    public boolean bound = false;

    public UnusedAppRestrictionsConnection(Context context2) {
        this.context = context2;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.service = IUnusedAppRestrictionsBackportService.Stub.asInterface(iBinder);
            this.service.isPermissionRevocationEnabledForApp(new PermissionRevocationCallback(this));
        } catch (RemoteException e) {
            this.future.set(0);
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        // Dropping the reference after disconnection means no remote interface that may no longer
        // be valid is kept.
        this.service = null;
    }
}

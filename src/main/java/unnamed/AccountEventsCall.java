/*
 * Fetches account change events through a bound service binder. The binder is wrapped as the
 * service interface, the request fixed at construction is sent through it, the response is passed
 * to zzl.d, and the event list from that response is returned as the call's result.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.internal.auth.zze;

import java.io.IOException;

public final class AccountEventsCall implements BinderCall {
    public final AccountChangeEventsRequest request;

    public AccountEventsCall(AccountChangeEventsRequest request) {
        this.request = request;
    }

    @Override // unnamed.BinderCall
    public final Object getChangeEvents(IBinder service) throws RemoteException, IOException, GoogleAuthException {
        // The binder is wrapped anew on each call, so one instance can be reused across
        // connections.
        AccountChangeEventsResponse accountChangeEventsResponse = zze.zzb(service).zzh(this.request);
        zzl.d(accountChangeEventsResponse);
        return accountChangeEventsResponse.getEvents();
    }
}

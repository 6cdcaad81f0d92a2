/*
 * Runs a Cast API call. On execution, it asks the connected client to make the zzr request with a
 * zzdi result wrapper built from this call, the owner's c field, and the stored session id.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzdi;
import com.google.android.gms.internal.cast.zzdm;
import com.google.android.gms.internal.cast.zzdp;

public final class SessionMessageCall extends CastApiMethod {
    public final zzdm owner;
    public final String sessionId;

    public SessionMessageCall(zzdm owner, GoogleApiClient googleApiClient, String str) {
        super(owner, googleApiClient);
        this.owner = owner;
        this.sessionId = str;
    }

    /**
     * The client is cast to zzdp, so a client of any other type throws ClassCastException.
     */
    @Override // unnamed.CastApiMethod
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdp) anyClient).zzr(new zzdi(this, (zzdp) anyClient), this.owner.c, this.sessionId);
    }
}

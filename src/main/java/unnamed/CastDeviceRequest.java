/*
 * A Cast API call that, when executed, hands the connected client a zzdj built around this request
 * through zzs.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.cast.zzdj;
import com.google.android.gms.internal.cast.zzdm;
import com.google.android.gms.internal.cast.zzdp;

public final class CastDeviceRequest extends CastApiMethod {
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdp)anyClient).zzs(new zzdj(this));
    }

    public CastDeviceRequest(zzdm castApi, GoogleApiClient googleApiClient) {
        super(castApi, googleApiClient);
    }
}

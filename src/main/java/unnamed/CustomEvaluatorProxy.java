/*
 * Adapter that forwards a name and its parameter map to the owner's field d through zzc and
 * returns null on both paths. A RemoteException is logged with its message appended, and a null
 * message becomes the text null through String.valueOf.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzho;
import com.google.android.gms.internal.gtm.zzic;
import com.google.android.gms.internal.gtm.zznh;

import java.util.Map;

public final class CustomEvaluatorProxy implements zznh {
    public final zzic owner;

    public CustomEvaluatorProxy(zzic owner) {
        this.owner = owner;
    }

    public final Object zza(String name, Map params) {
        try {
            this.owner.d.zzc(name, params);
            return null;
        } catch (RemoteException e) {
            zzho.zza("Error calling customEvaluator proxy:".concat(String.valueOf(e.getMessage())));
            return null;
        }
    }
}

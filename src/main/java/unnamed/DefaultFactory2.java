/*
 * Singleton that serves two unrelated lookups: zza(int) forwards the code to zzbke.zzd, and get()
 * returns whatever zzpc.zza() returns.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfh;
import com.google.android.gms.internal.gtm.zzbfi;
import com.google.android.gms.internal.gtm.zzbke;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultFactory2 implements zzbfi, ValueSupplier {
    /**
     * Shared instance; the class holds no other state.
     */
    public static final DefaultFactory2 INSTANCE = new DefaultFactory2();

    @Override
    public final zzbfh zza(int i) {
        return zzbke.zzd(i);
    }

    @Override
    public final Object get() {
        return zza();
    }

    public final Object zza() {
        List entries = zzfy.a;
        return zzpc.zza();
    }
}

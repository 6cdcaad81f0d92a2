/*
 * Supplier whose zza makes sure zzfy is initialized and then returns whatever zzqp.zzb() yields;
 * it keeps no state of its own.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultSupplier implements zzsl, ValueSupplier {
    public static final DefaultSupplier instance;
    public static final DefaultSupplier altInstance;

    static {
        // Two distinct objects with identical behaviour, so reference comparison can tell instance
        // from altInstance.
        final DefaultSupplier defaultSupplier = new DefaultSupplier();
        instance = defaultSupplier;
        final DefaultSupplier defaultSupplier2 = new DefaultSupplier();
        altInstance = defaultSupplier2;
    }

    @Override // com.google.android.gms.internal.cast.zzsl
    public final Object zza() {
        // Reading the field forces zzfy to be initialized.
        List list = zzfy.a;
        return zzqp.zzb();
    }

}

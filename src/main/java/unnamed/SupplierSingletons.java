/*
 * Implements two supplier interfaces with one stateless class, exposed as three separate
 * constants. zza reads zzfy.a into a local and returns zzoz.zza().
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzoz;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class SupplierSingletons implements zzsl, ValueSupplier {
    /**
     * The three constants are distinct objects, so they differ by identity even though zza behaves
     * the same on each.
     */
    public static final SupplierSingletons INSTANCE = new SupplierSingletons();
    public static final SupplierSingletons THIRD_INSTANCE = new SupplierSingletons();
    public static final SupplierSingletons SECOND_INSTANCE = new SupplierSingletons();

    @Override
    public Object zza() {
        List values = zzfy.a;
        return zzoz.zza();
    }
}

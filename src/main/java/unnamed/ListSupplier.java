/*
 * Shared instance whose get reads the static field zzfy.a without using it and returns whatever
 * zzpr.zzc() returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ListSupplier implements ValueSupplier {
    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        List list = zzfy.a;
        return zzpr.zzc();
    }
}

/*
 * Stateless ValueSupplier shared through INSTANCE; get reads zzfy.a, then returns the result of
 * zzpc.zzZ().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultConfigProvider implements ValueSupplier {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

    @Override
    public final Object get() {
        List list = zzfy.a;
        return zzpc.zzZ();
    }
}

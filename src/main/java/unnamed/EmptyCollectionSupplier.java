/*
 * Stateless singleton ValueSupplier. Each get call reads zzfy.a into a local and returns whatever
 * zzpc.zzi() gives.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class EmptyCollectionSupplier implements ValueSupplier {
    public static final EmptyCollectionSupplier INSTANCE = new EmptyCollectionSupplier();

    @Override
    public final Object get() {
        List EMPTY_LIST = zzfy.a;
        return zzpc.zzi();
    }
}

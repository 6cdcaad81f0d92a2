/*
 * Supplies the result of zzpc.zzn() through a shared singleton and can be used wherever a
 * ValueSupplier is expected.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class EmptyListProvider implements ValueSupplier {
    /**
     * One instance is enough because the class holds no state.
     */
    public static final EmptyListProvider instance = new EmptyListProvider();

    @Override
    public final Object get() {
        final List list = zzfy.a;
        return zzpc.zzn();
    }
}

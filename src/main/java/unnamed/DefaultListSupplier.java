/*
 * Stateless supplier shared through the static instance; each get call returns the result of
 * zzpu.zzc().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultListSupplier implements ValueSupplier {
    public static final DefaultListSupplier instance = new DefaultListSupplier();

    @Override
    public final Object get() {
        List definitions = zzfy.a;
        return zzpu.zzc();
    }
}

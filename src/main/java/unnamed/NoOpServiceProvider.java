/*
 * Stateless object serving three interfaces. It reports no class as supported, refuses to hand out
 * a provider, and supplies the value returned by zzpc.zzD().
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class NoOpServiceProvider implements zzsl, ValueSupplier, Interceptor2 {
    public static final NoOpServiceProvider INSTANCE = new NoOpServiceProvider();
    public static final NoOpServiceProvider OTHER_INSTANCE = new NoOpServiceProvider();

    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public final ValueProvider providerFor(Class cls) {
        // Because isSupported returns false for every class, any call that reaches this method
        // gets IllegalStateException.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final Object zza() {
        // zzfy.a is read but not used; the result comes only from zzpc.zzD().
        List values = zzfy.a;
        return zzpc.zzD();
    }
}

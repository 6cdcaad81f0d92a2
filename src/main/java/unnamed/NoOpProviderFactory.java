/*
 * Implements three interfaces with fixed answers. No class is ever supported, asking for a type
 * adapter throws IllegalStateException, and zza returns zzpc.zzg() after reading zzfy.a. Neither
 * static instance holds any fields.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class NoOpProviderFactory implements zzsl, ValueSupplier, ClassRegistry {
    public static final NoOpProviderFactory INSTANCE_ALT = new NoOpProviderFactory();

    public static final NoOpProviderFactory INSTANCE = new NoOpProviderFactory();

    @Override
    public final ClassAdapter getTypeAdapter(final Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        // The argument is ignored, so null also gives false.
        return false;
    }

    @Override
    public final Object zza() {
        final List list = zzfy.a;
        return zzpc.zzg();
    }
}

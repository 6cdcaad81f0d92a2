/*
 * A stateless Function shared through INSTANCE. It casts its argument to zzoh and returns that
 * object's zzb field. A null argument throws NullPointerException, and a non-zzoh argument throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class FieldValueExtractor implements Function
{
    @Override
    public final Object apply(Object o) {
        return ((zzoh)o).zzb;
    }

    public static final FieldValueExtractor INSTANCE;
    static {
        INSTANCE = new FieldValueExtractor();
    }

}

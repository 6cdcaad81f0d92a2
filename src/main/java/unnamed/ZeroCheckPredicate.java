/*
 * Stateless check, shared through INSTANCE, that passes an int through zzjd.zza and returns true
 * whenever the result is nonzero.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;
import com.google.android.gms.internal.measurement.zzmk;

public final class ZeroCheckPredicate implements zzmk {
    public static final ZeroCheckPredicate INSTANCE = new ZeroCheckPredicate();

    @Override
    public final boolean zza(int value) {
        return zzjd.zza(value) != 0;
    }
}

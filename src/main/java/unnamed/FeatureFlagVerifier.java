/*
 * Stateless singleton predicate: zza accepts an int exactly when zzhn.zza maps it to a nonzero
 * result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhn;
import com.google.android.gms.internal.measurement.zzmk;

public final class FeatureFlagVerifier implements zzmk {
    public static final FeatureFlagVerifier INSTANCE = new FeatureFlagVerifier();

    public final boolean zza(int value) {
        return zzhn.zza(value) != 0;
    }
}

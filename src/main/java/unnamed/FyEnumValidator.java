/*
 * Shared stateless validator that accepts an int only when zzfy.zza maps it to a non-null value,
 * so unmapped numbers count as invalid.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfy;
import com.google.android.gms.internal.measurement.zzmk;

public final class FyEnumValidator implements zzmk {
    public static final FyEnumValidator INSTANCE = new FyEnumValidator();

    @Override // com.google.android.gms.internal.measurement.zzmk
    public final boolean zza(int number) {
        zzfy value = zzfy.zza(number);
        return (value == null ? 0 : 1) != 0;
    }
}

/*
 * Shared stateless validator that accepts an int only when zzge.zza maps it to a non-null value,
 * so unmapped numbers count as invalid.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzge;
import com.google.android.gms.internal.measurement.zzmk;

public final class GeEnumValidator implements zzmk {
    public static final GeEnumValidator INSTANCE = new GeEnumValidator();

    @Override // com.google.android.gms.internal.measurement.zzmk
    public final boolean zza(int number) {
        zzge value = zzge.zza(number);
        return (value == null ? 0 : 1) != 0;
    }
}

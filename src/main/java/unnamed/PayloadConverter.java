package unnamed;

import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

/**
 * A single-method contract that turns a zzao value into a zzg.
 */
public interface PayloadConverter {
    zzg convert(zzao source);
}

/*
 * Converter that passes the captured key and the incoming payload to zzf on the captured target.
 * It returns that same target instance, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

public final class KeyedFieldSetter implements PayloadConverter {
    public final zzg target;
    public final String key;

    public KeyedFieldSetter(zzg target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final zzg convert(zzao payload) {
        String key = this.key;
        zzg target = this.target;
        target.zzf(key, payload);
        // Returns the captured instance itself, not a new object.
        return target;
    }
}

/*
 * GservicesValue subclass whose constructor passes the name and default value straight to the
 * superclass. zza reads that stored default, field zzb, as a Float.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesFloatValue extends GservicesValue {
    public GservicesFloatValue(String name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Object zza(String name) {
        Preconditions.checkNotNull(null);
        Float defaultValue = (Float) this.zzb;
        throw null;
    }
}

/*
 * GservicesValue subclass whose constructor passes a key and a default straight to the base class;
 * the default is read back as an Integer.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class IntegerGservicesValue extends GservicesValue {

    public IntegerGservicesValue(String str, Object obj) {
        super(str, obj);
    }

    @Override // com.google.android.gms.common.config.GservicesValue
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Integer defaultValue = (Integer) this.zzb;
        throw null;
    }
}

/*
 * Supplies a value chosen by kind: kind 0 boxes zzpi.zzb() as a Boolean, and any other kind
 * returns zzow.zza(); the two shared instances cover kinds 0 and 1.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier BOOLEAN_INSTANCE = new ConfigSupplier(0);
    public static final ConfigSupplier LIST_INSTANCE = new ConfigSupplier(1);

    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0:
                boolean z = zzpi.zzb();
                // new Boolean makes a fresh object on each call, so compare results with equals
                // rather than ==.
                return new Boolean(z);
            default:
                List list = zzfy.a;
                return zzow.zza();
        }
    }
}

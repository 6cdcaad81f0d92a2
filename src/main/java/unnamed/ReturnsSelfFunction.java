/*
 * A named function object whose evaluation ignores its environment and arguments and returns the
 * function itself.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

import java.util.List;

public final class ReturnsSelfFunction extends zzai {
    public ReturnsSelfFunction(String str) {
        super(str);
    }

    @Override // com.google.android.gms.internal.measurement.zzai
    public final zzao zza(zzg environment, List list) {
        // Returns itself for any environment and any argument list, including an empty one.
        return this;
    }
}

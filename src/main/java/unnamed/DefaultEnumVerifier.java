/*
 * Shared verifier whose zza accepts a number only when zzbol.zzc returns a non-null value for it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbfj;
import com.google.android.gms.internal.gtm.zzbol;

public final class DefaultEnumVerifier implements zzbfj {
    public static final DefaultEnumVerifier INSTANCE = new DefaultEnumVerifier();

    @Override
    public final boolean zza(int number) {
        return zzbol.zzc(number) != null;
    }
}

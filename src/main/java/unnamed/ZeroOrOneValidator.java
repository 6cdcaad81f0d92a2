/*
 * Singleton validator that accepts exactly the ints 0 and 1 and rejects every other value,
 * negatives included.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfl;

public final class ZeroOrOneValidator implements zzfl {
    public static final ZeroOrOneValidator INSTANCE = new ZeroOrOneValidator();

    @Override // com.google.android.gms.internal.play_billing.zzfl
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}

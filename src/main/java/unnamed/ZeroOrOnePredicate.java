/*
 * Shared stateless predicate that accepts only 0 and 1; for example, 2 and -1 give false.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;

public final class ZeroOrOnePredicate implements zzmk {
    public static final ZeroOrOnePredicate instance = new ZeroOrOnePredicate();

    @Override // com.google.android.gms.internal.measurement.zzmk
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}

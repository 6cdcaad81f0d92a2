/*
 * Orders zzqz values by handing each non-null pair to an evaluator with stored parameters and
 * reading back a number. Nulls sort after every non-null value.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzie;
import com.google.android.gms.internal.gtm.zzqz;
import com.google.android.gms.internal.gtm.zzrb;
import com.google.android.gms.internal.gtm.zzrc;

import java.util.Comparator;

public final class EvaluatedValueComparator implements Comparator {

    public final zzrc evaluator;

    public final zzie comparisonParams;

    public EvaluatedValueComparator(zzrc zzrcVar, zzie zzieVar) {
        this.evaluator = zzrcVar;
        this.comparisonParams = zzieVar;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        zzqz zzqzVar = (zzqz) obj;
        zzqz zzqzVar2 = (zzqz) obj2;
        // Two nulls compare equal (0), and null against a non-null gives 1, placing the null
        // later.
        if (zzqzVar == null) {
            if (zzqzVar2 != null) {
                i = 1;
            }
            return i;
        }
        if (zzqzVar2 == null) {
            return -1;
        }
        zzqz result = evaluator.zzi().zzd(comparisonParams, zzqzVar, zzqzVar2);
        // checkState throws IllegalStateException if the delegated result is not a zzrb.
        Preconditions.checkState(result instanceof zzrb);
        // The double is truncated toward zero: for example, -0.5 becomes 0 and the pair counts as
        // equal.
        return (int) ((zzrb) result).zzi().doubleValue();
    }

}

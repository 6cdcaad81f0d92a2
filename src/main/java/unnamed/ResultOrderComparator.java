/*
 * Orders two zzao values. Every zzat instance sorts after all other values; the rest are compared
 * by zzc(), or by the evaluator's numeric result when an evaluator is set.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;

import java.util.Arrays;
import java.util.Comparator;

public final class ResultOrderComparator implements Comparator {
    public final zzai evaluator;
    public final zzg context;

    public ResultOrderComparator(zzai evaluator, zzg context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        zzao left = (zzao) obj;
        zzao right = (zzao) obj2;
        if (left instanceof zzat) {
            // Example: (zzat, other) gives 1, (other, zzat) gives -1, and two zzat values tie at
            // 0.
            return !(right instanceof zzat) ? 1 : 0;
        }
        if (right instanceof zzat) {
            return -1;
        }
        zzai evaluator = this.evaluator;
        if (evaluator == null) {
            return left.zzc().compareTo(right.zzc());
        }
        // The evaluator receives the context and the pair as a list; its zzd() double goes through
        // zzh.zzi and is truncated to int.
        return (int) zzh.zzi(evaluator.zza(this.context, Arrays.asList(left, right)).zzd().doubleValue());
    }
}

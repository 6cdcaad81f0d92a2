/*
 * A supplier with two shared instances that differ only in variant. Variant 0 returns zzpc.zzaq
 * narrowed to an Integer, and any other variant returns zzpc.zzj as is.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class CountOrListSupplier implements ValueSupplier {
    /**
     * Variant 0, which produces the boxed int.
     */
    public static final CountOrListSupplier intSupplier = new CountOrListSupplier(0);
    /**
     * Variant 1, which takes the default branch.
     */
    public static final CountOrListSupplier listSupplier = new CountOrListSupplier(1);
    public final int variant;

    public CountOrListSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                List list = zzfy.a;
                // The int cast narrows the value before it is boxed.
                return Integer.valueOf((int) zzpc.zzaq());
            default:
                List list2 = zzfy.a;
                return zzpc.zzj();
        }
    }
}

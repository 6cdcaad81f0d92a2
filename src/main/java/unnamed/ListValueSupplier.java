/*
 * Acts as a ValueSupplier whose result depends on a fixed kind chosen at construction. Kind 0
 * returns zzpc.zzJ() and any other kind returns zzpu.zzb(). get simply delegates to createValue.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ListValueSupplier implements ValueSupplier {
    public static final ListValueSupplier FIRST_INSTANCE = new ListValueSupplier(0);
    public static final ListValueSupplier SECOND_INSTANCE = new ListValueSupplier(1);
    /**
     * Selector read by createValue. The two shared instances use 0 and 1.
     */
    public final int kind;

    public ListValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        return createValue();
    }

    public final Object createValue() {
        // Only 0 picks the first branch, so any other value, not just 1, falls to the default.
        switch (this.kind) {
            case 0:
                List list = zzfy.a;
                return zzpc.zzJ();
            default:
                List list2 = zzfy.a;
                return zzpu.zzb();
        }
    }
}

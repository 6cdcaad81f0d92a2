/*
 * Supplies a value chosen by type: type 0 returns zzpc.zzy(), and any other type returns
 * zzqp.zzi(). The two shared instances cover both branches, and each get() call asks again without
 * caching.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ListSupplier3 implements ValueSupplier {
    /**
     * Shared instance for type 0.
     */
    public static final ListSupplier3 FIRST_SUPPLIER = new ListSupplier3(0);
    /**
     * Shared instance for type 1, which takes the default branch.
     */
    public static final ListSupplier3 SECOND_SUPPLIER = new ListSupplier3(1);
    public final int type;

    public ListSupplier3(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                List list = zzfy.a;
                return zzpc.zzy();
            }
            default: {
                List list = zzfy.a;
                return zzqp.zzi();
            }
        }
    }
}

/*
 * Implements ValueSupplier with two shared instances whose get returns the result of one of two
 * library calls, chosen by kind. Kind 0 calls zzpc.zzE(), and any other kind calls zzrh.zza().
 * Each branch reads the static zzfy.a first.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzrh;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class EmptyListSupplier implements ValueSupplier {
    public final int kind;

    public EmptyListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                List list = zzfy.a;
                return zzpc.zzE();
            }
            default: {
                List list = zzfy.a;
                return zzrh.zza();
            }
        }
    }

    /**
     * The primary instance uses kind 0 and the secondary kind 1; any nonzero kind behaves like the
     * secondary one.
     */
    public static final EmptyListSupplier PRIMARY_INSTANCE = new EmptyListSupplier(0);
    public static final EmptyListSupplier SECONDARY_INSTANCE = new EmptyListSupplier(1);
}

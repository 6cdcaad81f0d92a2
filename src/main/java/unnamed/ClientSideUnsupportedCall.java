/*
 * A Callable that always fails: it calls owner.a.w() and owner.a.zzn().zzg(), then throws
 * IllegalStateException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class ClientSideUnsupportedCall implements Callable {
    public final zzjd owner;

    /**
     * eventData and text are accepted but not stored; only owner is kept.
     */
    public ClientSideUnsupportedCall(zzjd owner, zzbg eventData, String text) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        this.owner.a.w();
        this.owner.a.zzn().zzg();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
